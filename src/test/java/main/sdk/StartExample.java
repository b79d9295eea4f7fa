/*
 * Prints the activity class and the latest toast without asserting anything, so it passes whatever
 * the sign-in outcome and only shows the result in the test output.
 */
package main.sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;

/**
 * The README's start: the player opens the app, allows its permissions and, 1 s later, is on the
 * game screen, where sign-in runs. Prints what the player sees.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Activity game = Host.launchGame();
        Host.pass(0);
        System.out.println("Screen: " + game.getClass().getName());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the exit prompt, both from the back key on the game screen and from direct exit() calls,
 * by clicking the alert dialog's buttons.
 */
package main.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import main.sdk.core.GameSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private Activity game;

    @Before
    public void setUp() {
        Host.reset();
        game = Host.launchGame();
    }

    @Test
    public void backKeyPromptsAndConfirmFinishesGame() {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Host.pass(0) drains whatever the click queued on the main looper before isFinishing is
        // checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pass(0);
        assertTrue(game.isFinishing());
    }

    @Test
    public void cancelKeepsGameAndSecondCallWithin500msIsIgnored() {
        GameSdk.getInstance().exit();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.pass(0);
        assertFalse(game.isFinishing());

        // A second exit() 400 ms after the first must not raise a new prompt, so the latest dialog
        // is unchanged. Once 500 ms have passed in total, a new prompt appears.
        Host.pass(400);
        GameSdk.getInstance().exit();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());

        Host.pass(100);
        GameSdk.getInstance().exit();
        assertNotSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }
}

/*
 * A plain game Activity that starts the SDK's sign-in when it is created and hands the back key to
 * the SDK.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import main.sdk.core.GameSdk;

/**
 * The game screen. The engine that draws the game is not part of this project, so this is a plain
 * Activity that signs the player in and turns the back key into the exit prompt.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GameSdk keeps this activity for all of its later calls.
        GameSdk.getInstance().login(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Key events arrive on the UI thread, which exit() needs.
            GameSdk.getInstance().exit();
            // Returning true consumes the key, so super.onKeyDown never sees it and the default
            // back handling does not finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Tests the launcher activity's runtime permission flow: what it asks for, and what follows a
 * grant, a denial or a back press. setUp grants nothing in advance, so every test begins with a
 * request pending.
 */
package main.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    private Activity permission;

    @Before
    public void setUp() {
        Host.reset();
        permission = Host.startLauncher();
    }

    @Test
    public void missingPermissionsAreRequestedWithCode100() {
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        // The answer handler must recognise request code 100, and the three permissions must be
        // requested in exactly this order.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_TASKS},
                request.requestedPermissions);
    }

    @Test
    public void grantedAnswerStartsGame() {
        Host.answer(permission, true);
        Host.pass(1000);
        assertEquals(AppActivity.class, Host.started(permission));
    }

    @Test
    public void deniedAnswerPromptsToAskAgainOrPlayAnyway() {
        ShadowActivity.PermissionsRequest first = shadowOf(permission).getLastRequestedPermission();
        Host.answer(permission, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());

        // The negative button asks again, so a new request object replaces first, and nothing has
        // started even after 1000 ms.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.pass(1000);
        assertNotSame(first, shadowOf(permission).getLastRequestedPermission());
        assertNull(Host.started(permission));

        // A second denial raises the dialog again; its positive button goes on to the game even
        // though the permissions stay denied.
        Host.answer(permission, false);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.pass(1000);
        assertEquals(AppActivity.class, Host.started(permission));
    }

    @Test
    public void backAndComingBackCheckAgain() {
        ShadowActivity.PermissionsRequest first = shadowOf(permission).getLastRequestedPermission();
        // Back does not close the activity; it issues a fresh request instead, and nothing is
        // started.
        permission.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowActivity.PermissionsRequest second = shadowOf(permission).getLastRequestedPermission();
        assertNotSame(first, second);
        assertNull(Host.started(permission));

        // Emulates coming back to the activity after leaving it; onRestart must request once more,
        // giving a third request object.
        ShadowInstrumentation.getInstrumentation().callActivityOnRestart(permission);
        assertNotSame(second, shadowOf(permission).getLastRequestedPermission());
    }
}

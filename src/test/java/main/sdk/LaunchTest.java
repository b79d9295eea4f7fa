/*
 * Tests what the launcher start sets up: the application class, the first activity, SDK
 * initialisation, and the one-second wait before AppActivity starts. It covers this both with
 * runtime permissions and below API 23.
 */
package main.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.vivo.mobilead.manager.VivoAdManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    @Test
    public void allGrantedInitialisesSdksAndOpensGameAfterOneSecond() {
        // With every permission granted before launch, the activity finds nothing missing, so no
        // request is recorded.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.GET_TASKS);
        Activity permission = Host.startLauncher();

        assertTrue(Host.app() instanceof GameApplication);
        assertTrue(permission instanceof PermissionActivity);
        assertNull(shadowOf(permission).getLastRequestedPermission());
        assertTrue(VivoAdManager.getInstance().isInitialised());
        assertFalse(ShadowLog.getLogsForTag("VivoUnionSDK").isEmpty());
        // At 900 ms nothing has started; the next 100 ms reach 1000 ms, by which time AppActivity
        // must be started and the launcher activity finishing.
        Host.pass(900);
        assertNull(Host.started(permission));

        Host.pass(100);
        assertEquals(AppActivity.class, Host.started(permission));
        assertTrue(permission.isFinishing());
    }

    @Test
    public void belowApi23StartsWithoutAsking() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten to emulate API 22, which has no runtime permission requests. The
        // finally block restores the real value so later tests in the same JVM see it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            Activity permission = Host.startLauncher();
            Host.pass(1000);
            assertNull(shadowOf(permission).getLastRequestedPermission());
            assertEquals(AppActivity.class, Host.started(permission));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}

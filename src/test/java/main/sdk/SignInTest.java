/*
 * Robolectric tests of sign-in from the game screen, judged by the latest toast and by how many
 * role reports the stub SDK logs: a second login while signed in is refused, and a login after a
 * logout succeeds.
 */
package main.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoUnionSDK;

import main.sdk.core.GameSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    private static long roleReports() {
        // Each call to the stub's reportRoleInfo logs one line under this tag that starts with
        // reportRoleInfo, so this count equals the number of role reports made.
        return ShadowLog.getLogsForTag("VivoUnionSDK").stream()
                .filter(log -> log.msg.startsWith("reportRoleInfo")).count();
    }

    @Test
    public void gameScreenSignsInOnceAndRefusesASecondLogin() {
        Activity game = Host.launchGame();
        Host.pass(0);
        // A non-empty userId, read by reflection, shows that GameSdk recorded the sign-in.
        assertFalse(((String) ReflectionHelpers.getField(GameSdk.getInstance(), "userId")).isEmpty());
        assertEquals(1, roleReports());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        GameSdk.getInstance().login(game);
        Host.pass(0);
        assertEquals("已登录成功，禁止重复登录", ShadowToast.getTextOfLatestToast());
        // Still 1, because the refused login made no new role report.
        assertEquals(1, roleReports());
    }

    @Test
    public void playerCanSignInAgainAfterLoggingOut() {
        Activity game = Host.launchGame();
        Host.pass(0);
        // The stub delivers onVivoAccountLogout(0) to the registered callback in a task posted to
        // the main looper, not during this call.
        VivoUnionSDK.playerLogout();
        Host.pass(0);

        GameSdk.getInstance().login(game);
        Host.pass(0);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, roleReports());
    }
}

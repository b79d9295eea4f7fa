/*
 * Robolectric tests for ad display through GameSdk. Each test resets the singletons, launches the
 * game through Host, and calls a show method. It then advances the main looper with Host.pass so
 * posted work runs, and only then checks views, dialogs, toasts and the callback results.
 */
package main.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;

import java.util.ArrayList;
import java.util.List;

import main.sdk.core.AdCallback;
import main.sdk.core.GameSdk;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Callback outcomes in arrival order; JUnit builds a new test instance per method, so every
     * test starts with an empty list.
     */
    private final List<String> results = new ArrayList<>();

    private final AdCallback callback = new AdCallback() {
        @Override
        public void onComplete() {
            results.add("complete");
        }

        @Override
        public void onFail(String msg) {
            results.add("fail: " + msg);
        }
    };

    @Before
    public void setUp() {
        Host.reset();
    }

    @Test
    public void bannerLiesOverBottomOfContentUntilHidden() {
        Activity game = Host.launchGame();
        GameSdk.getInstance().showBanner();
        Host.pass(0);
        FrameLayout content = game.findViewById(android.R.id.content);
        // Relies on the banner being the most recently added child of the content frame.
        View banner = content.getChildAt(content.getChildCount() - 1);
        assertTrue(banner.isShown());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        GameSdk.getInstance().hideBanner();
        Host.pass(0);
        // indexOfChild gives -1 only once the view is no longer a child, so hiding must detach the
        // banner, not merely make it invisible.
        assertEquals(-1, content.indexOfChild(banner));
    }

    @Test
    public void interstitialIsBuiltOnceAndShownOnEachLoad() {
        Host.launchGame();
        GameSdk.getInstance().showInterstitialAd();
        Host.pass(0);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Read by field name, so renaming interstitialAd in GameSdk breaks this test.
        Object ad = ReflectionHelpers.getField(GameSdk.getInstance(), "interstitialAd");

        first.dismiss();
        GameSdk.getInstance().showInterstitialAd();
        Host.pass(0);
        // Same ad object but a new showing dialog means the ad is built once and reused, while
        // each show call opens it again.
        assertSame(ad, ReflectionHelpers.getField(GameSdk.getInstance(), "interstitialAd"));
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoCompletesAndRewards() {
        Host.launchGame();
        GameSdk.getInstance().showRewardVideo(callback);
        // At 200 ms the video dialog exists but nothing is reported yet; 10 s later the callback
        // has fired exactly once, a toast appeared and the dialog closed.
        Host.pass(200);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of(), results);
        Host.pass(10000);
        assertEquals(List.of("complete"), results);
        assertEquals("获得奖励!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoBeforeAdSdkInitFails() {
        // AppActivity is started directly, skipping the launcher activity, so the ad manager is
        // never initialised and the failure must arrive through onFail.
        Robolectric.buildActivity(AppActivity.class).setup();
        GameSdk.getInstance().showRewardVideo(callback);
        Host.pass(1000);
        assertEquals(List.of("fail: " + VivoAdManager.NOT_INITIALISED), results);
    }
}

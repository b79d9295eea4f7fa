/*
 * Tests the notice label on the launcher screen, from the tap through to the page it opens.
 */
package main.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.internal.view.ShowAdView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cybt.nrcw.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    @Test
    public void tappingNoticeOpensItsPageInTheWebView() {
        Activity permission = Host.startLauncher();
        ViewGroup content = permission.findViewById(android.R.id.content);
        // The label is the last child of content because ShowAdView attaches itself with
        // addContentView.
        View notice = content.getChildAt(content.getChildCount() - 1);
        assertTrue(notice instanceof ShowAdView);
        assertTrue(notice.isShown());

        notice.performClick();
        // openStarted builds ProtocolActivity from the intent the tap sent, so the "url" extra
        // read below is exactly the one ShowAdView put there.
        Activity page = Host.openStarted(permission);
        assertTrue(page instanceof ProtocolActivity);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url.startsWith("file:///android_asset/"));

        WebView web = page.findViewById(R.id.web_protocol_view);
        // getLastLoadedUrl shows that ProtocolActivity passed the extra to loadUrl unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().supportZoom());
    }
}

/*
 * Shows a WebView with no title bar that loads the URL passed in the intent's "url" extra, with
 * JavaScript, script-opened windows, caching and zoom enabled.
 */
package main.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cybt.nrcw.vivo.R;

public class ProtocolActivity extends Activity {

    WebView webView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hide title bar.
        this.setContentView(R.layout.activity_protocol);

        webView = this.findViewById(R.id.web_protocol_view);

        // Starting without extras makes getExtras() return null and onCreate throw.
        String adUrl = this.getIntent().getExtras().getString("url");

        Log.i("AdNotice",adUrl);

        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置支持js可以弹出新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        // cache enable .
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置支持缩放
        webSettings.setSupportZoom(true);

        webView.loadUrl(adUrl);
    }
}

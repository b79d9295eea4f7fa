/*
 * Adds a tappable label to the top end corner of the given activity's content as soon as it is
 * constructed, so building one is enough to show it. A tap starts ProtocolActivity with the page
 * path in the "url" extra.
 */
package android.support.v4.internal.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import main.sdk.ProtocolActivity;

/**
 * The notice word that sits on the given activity's screen. A tap opens the notice page, which
 * ships with the app, in ProtocolActivity.
 */
public class ShowAdView extends TextView {

    private static final String NOTICE_URL = "file:///android_asset/notice.html";

    public ShowAdView(final Activity activity) {
        super(activity);
        setText("公告");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1565C0);
        // setPadding takes raw pixels, so the label's padding does not scale with screen density.
        setPadding(24, 12, 24, 12);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProtocolActivity.class);
                intent.putExtra("url", NOTICE_URL);
                activity.startActivity(intent);
            }
        });
        // The view attaches itself here, so constructing two on one activity stacks two labels.
        activity.addContentView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}

package com.vivo.mobilead.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the vendor's ad SDK, which no registry serves; the ad service is not rebuilt. Every
 * ad is a plain placeholder: a solid block with a word. Ads asked for before init fail through
 * their listener. Results come back on the main thread after the call returns.
 */
public class VivoAdManager {

    /** Failure text for an ad asked for before init. */
    public static final String NOT_INITIALISED = "广告SDK未初始化：请先调用VivoAdManager.init";

    private static VivoAdManager instance;

    private String mediaId;

    public static VivoAdManager getInstance() {
        if (instance == null) {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Context context, String mediaId) {
        this.mediaId = mediaId;
        Log.i("VivoAdManager", "init: mediaId = " + mediaId);
    }

    public boolean isInitialised() {
        return mediaId != null;
    }

    /** The placeholder ad: a solid block of the given colour with a white word on it. */
    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }

    public static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}

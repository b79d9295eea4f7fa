package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the ad SDK's rewarded video (see VivoAdManager): loadAd reports loaded; showAd plays
 * a placeholder for PLAY_MILLIS, then reports completion and closes. Closed earlier, it reports
 * the time played.
 */
public class VivoVideoAd {

    static final long PLAY_MILLIS = 5000;

    private final VideoAdParams params;

    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (!VivoAdManager.getInstance().isInitialised()) {
                    listener.onAdFailed(VivoAdManager.NOT_INITIALISED);
                    return;
                }
                Log.i("VivoVideoAd", "loaded " + params.posId);
                listener.onAdLoad();
            }
        }, 0);
    }

    public void showAd(Activity host) {
        final Dialog dialog = new Dialog(host);
        dialog.setContentView(VivoAdManager.placeholder(host, "视频广告", 0xFF6A1B9A));
        final long start = SystemClock.uptimeMillis();
        final boolean[] completed = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (completed[0]) {
                    listener.onVideoCloseAfterComplete();
                } else {
                    listener.onVideoClose((int) ((SystemClock.uptimeMillis() - start) / 1000));
                }
            }
        });
        dialog.show();
        listener.onVideoStart();
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (!dialog.isShowing()) {
                    return;
                }
                completed[0] = true;
                listener.onVideoCompletion();
                dialog.dismiss();
            }
        }, PLAY_MILLIS);
    }
}

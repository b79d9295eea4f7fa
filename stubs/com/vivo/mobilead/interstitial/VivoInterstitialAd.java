package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the ad SDK's interstitial (see VivoAdManager): load reports ready, showAd shows the
 * placeholder in a dialog that the player closes.
 */
public class VivoInterstitialAd {

    private final Activity activity;

    private final InterstitialAdParams params;

    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (!VivoAdManager.getInstance().isInitialised()) {
                    listener.onAdFailed(new VivoAdError(-1, VivoAdManager.NOT_INITIALISED));
                    return;
                }
                Log.i("VivoInterstitialAd", "loaded " + params.posId);
                listener.onAdReady();
            }
        }, 0);
    }

    public void showAd() {
        Dialog dialog = new Dialog(activity);
        View adView = VivoAdManager.placeholder(activity, "插屏广告", 0xFFEF6C00);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        dialog.setContentView(adView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdClosed();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}

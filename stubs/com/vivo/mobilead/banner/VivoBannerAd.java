package com.vivo.mobilead.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the ad SDK's banner (see VivoAdManager): getAdView gives a placeholder view, which
 * the caller lays out; destroy takes it off the screen.
 */
public class VivoBannerAd {

    private final Activity activity;

    private final BannerAdParams params;

    private final IAdListener listener;

    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    /** Null, with the listener told why, when the ad SDK is not initialised. */
    public View getAdView() {
        final boolean initialised = VivoAdManager.getInstance().isInitialised();
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (initialised) {
                    listener.onAdReady();
                } else {
                    listener.onAdFailed(new VivoAdError(-1, VivoAdManager.NOT_INITIALISED));
                }
            }
        }, 0);
        if (!initialised) {
            return null;
        }
        if (adView == null) {
            Log.i("VivoBannerAd", "banner " + params.posId + ", refresh every " + params.refreshIntervalSeconds + " s");
            adView = VivoAdManager.placeholder(activity, "广告", 0xFF2E7D32);
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClick();
                }
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    listener.onAdClosed();
                }
            });
        }
        return adView;
    }

    public void destroy() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}

package com.vivo.ad.video;

/**
 * Stand-in for the ad SDK's rewarded video listener (see com.vivo.mobilead.manager.VivoAdManager).
 */
public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String adError);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onVideoError(String errorMsg);

    void onVideoClose(int playTime);

    void onNetError(String errorMsg);

    void onFrequency();

    void onRequestLimit();

}

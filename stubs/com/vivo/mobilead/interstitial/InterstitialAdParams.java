package com.vivo.mobilead.interstitial;

/**
 * Stand-in for the ad SDK's request parameters (see com.vivo.mobilead.manager.VivoAdManager).
 */
public class InterstitialAdParams {

    final String posId;

    private InterstitialAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final InterstitialAdParams params;

        public Builder(String posId) {
            params = new InterstitialAdParams(posId);
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}

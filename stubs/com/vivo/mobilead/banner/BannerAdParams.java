package com.vivo.mobilead.banner;

/**
 * Stand-in for the ad SDK's request parameters (see com.vivo.mobilead.manager.VivoAdManager).
 */
public class BannerAdParams {

    final String posId;

    int refreshIntervalSeconds;

    private BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final BannerAdParams params;

        public Builder(String posId) {
            params = new BannerAdParams(posId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}

package com.vivo.mobilead.video;

/**
 * Stand-in for the ad SDK's request parameters (see com.vivo.mobilead.manager.VivoAdManager).
 */
public class VideoAdParams {

    final String posId;

    private VideoAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final VideoAdParams params;

        public Builder(String posId) {
            params = new VideoAdParams(posId);
        }

        public VideoAdParams build() {
            return params;
        }
    }
}

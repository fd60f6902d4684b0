// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): how an ad's video plays (the placeholder plays none, so
// the settings have no use).
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public Builder setEnableDetailPage(boolean enable) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setNeedCoverImage(boolean need) { return this; }
        public Builder setNeedProgressBar(boolean need) { return this; }
        public VideoOption build() { return option; }
    }
}

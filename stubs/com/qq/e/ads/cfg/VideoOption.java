// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): how an ad's video plays.
package com.qq.e.ads.cfg;

public class VideoOption {
    public boolean autoPlayMuted;
    public boolean enableDetailPage;
    public int autoPlayPolicy;
    public boolean needCoverImage;
    public boolean needProgressBar;

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) { option.autoPlayMuted = muted; return this; }
        public Builder setEnableDetailPage(boolean enable) { option.enableDetailPage = enable; return this; }
        public Builder setAutoPlayPolicy(int policy) { option.autoPlayPolicy = policy; return this; }
        public Builder setNeedCoverImage(boolean need) { option.needCoverImage = need; return this; }
        public Builder setNeedProgressBar(boolean need) { option.needProgressBar = need; return this; }
        public VideoOption build() { return option; }
    }
}

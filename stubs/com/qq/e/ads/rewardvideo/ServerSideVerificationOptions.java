// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): the user and data a rewarded ad's server check is given
// (no such server here, so they have no use).
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();

        public Builder setUserId(String userId) { return this; }
        public Builder setCustomData(String data) { return this; }
        public ServerSideVerificationOptions build() { return options; }
    }
}

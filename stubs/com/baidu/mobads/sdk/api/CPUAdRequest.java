// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): the settings of a content request. The landing
// page's font size, the download confirm policy and the user id have no use without the SDK's pages and service.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public Builder setCustomUserId(String id) { return this; }
        public CPUAdRequest build() { return request; }
    }
}

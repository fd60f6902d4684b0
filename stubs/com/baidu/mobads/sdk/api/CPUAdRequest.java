// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): the settings of a content request.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;
    public int downloadAppConfirmPolicy;
    public String customUserId;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setLpFontSize(CpuLpFontSize size) { request.lpFontSize = size; return this; }
        public Builder setDownloadAppConfirmPolicy(int policy) { request.downloadAppConfirmPolicy = policy; return this; }
        public Builder setCustomUserId(String id) { request.customUserId = id; return this; }
        public CPUAdRequest build() { return request; }
    }
}

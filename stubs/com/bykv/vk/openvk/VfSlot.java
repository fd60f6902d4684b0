// Stand-in for ByteDance's ad SDK under its other name (com.bykv.vk.openvk): the request of one ad slot. Only its code id
// is kept (the bidding token names it); the other settings have no use without the SDK.
package com.bykv.vk.openvk;

public class VfSlot {
    public String codeId = "";

    public static class Builder {
        private final VfSlot slot = new VfSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setAdCount(int count) { return this; }
        public Builder withBid(String bid) { return this; }
        public VfSlot build() { return slot; }
    }
}

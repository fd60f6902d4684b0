// Stand-in for ByteDance's ad SDK under its other name (com.bykv.vk.openvk): the request of one ad slot.
package com.bykv.vk.openvk;

public class VfSlot {
    public String codeId = "";
    public boolean supportDeepLink;
    public float expressWidth;
    public float expressHeight;
    public int imageWidth;
    public int imageHeight;
    public int adCount = 1;
    public String bid = "";

    public static class Builder {
        private final VfSlot slot = new VfSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setSupportDeepLink(boolean support) { slot.supportDeepLink = support; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }
        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder withBid(String bid) { slot.bid = bid; return this; }
        public VfSlot build() { return slot; }
    }
}

// Stand-in for ByteDance's ad SDK under its other name (com.bykv.vk.openvk): the SDK entry; its manager hands out bidding tokens.
package com.bykv.vk.openvk;

public final class TTVfSdk {
    public static class VfManager {
        public String getBiddingToken(VfSlot slot, boolean server, int type) {
            return slot.codeId + ":" + type;
        }

        public TTVfNative createVfNative(android.content.Context context) {
            return new TTVfNative();
        }
    }

    private static final VfManager MANAGER = new VfManager();

    private TTVfSdk() {
    }

    public static VfManager getVfManager() {
        return MANAGER;
    }
}

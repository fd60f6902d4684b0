// Stand-in for ByteDance's ad SDK under its other name (com.bykv.vk.openvk): the ad loader. No network serves ads here: each load answers "no ad" to its listener.
package com.bykv.vk.openvk;

public class TTVfNative {
    public static final int NO_AD = 20001;

    public interface VfListListener {
        default void onError(int code, String message) { }
    }

    public interface DrawVfListListener {
        default void onError(int code, String message) { }
    }

    public interface NtExpressVfListener {
        default void onError(int code, String message) { }
    }

    public void loadVfList(VfSlot slot, VfListListener listener) { listener.onError(NO_AD, "no ad"); }
    public void loadDrawVfList(VfSlot slot, DrawVfListListener listener) { listener.onError(NO_AD, "no ad"); }
    public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) { listener.onError(NO_AD, "no ad"); }
    public void loadExpressDrawVf(VfSlot slot, NtExpressVfListener listener) { listener.onError(NO_AD, "no ad"); }
}

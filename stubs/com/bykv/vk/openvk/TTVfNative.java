// Stand-in for ByteDance's ad SDK under its other name (com.bykv.vk.openvk): the ad loader. No network serves ads here,
// and the app's listeners take no callback: a load is never answered.
package com.bykv.vk.openvk;

public class TTVfNative {
    public interface VfListListener {
    }

    public interface DrawVfListListener {
    }

    public interface NtExpressVfListener {
    }

    public void loadVfList(VfSlot slot, VfListListener listener) { }
    public void loadDrawVfList(VfSlot slot, DrawVfListListener listener) { }
    public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) { }
    public void loadExpressDrawVf(VfSlot slot, NtExpressVfListener listener) { }
}

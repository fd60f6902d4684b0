// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): what the SDK may read on the device (the stand-in
// reads nothing, so the settings have no use).
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) { }
    public static void setPermissionAppList(boolean allow) { }
}

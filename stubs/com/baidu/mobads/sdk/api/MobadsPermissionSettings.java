// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): what the SDK may read on the device.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) { readDeviceId = allow; }
    public static void setPermissionAppList(boolean allow) { appList = allow; }
}

// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): its landing-page activity settings (no landing
// page here, so the setting has no use).
package com.baidu.mobads.sdk.api;

public final class AppActivity {
    private AppActivity() {
    }

    public static void canLpShowWhenLocked(boolean show) { }
}

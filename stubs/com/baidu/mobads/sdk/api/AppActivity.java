// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): its landing-page activity settings.
package com.baidu.mobads.sdk.api;

public final class AppActivity {
    private static boolean showWhenLocked;

    private AppActivity() {
    }

    public static void canLpShowWhenLocked(boolean show) { showWhenLocked = show; }
}

package app.content.sdk.core.video.settings;

import app.feed.sdk.widget.core.ad.AdConfig;

/** The content SDK's in-feed ad settings (AdConfig), under the name the video card reads them by. */
public final class SettingsManager {
    private SettingsManager() {
    }

    public static AdConfig getInstance() {
        return AdConfig.getInstance();
    }
}

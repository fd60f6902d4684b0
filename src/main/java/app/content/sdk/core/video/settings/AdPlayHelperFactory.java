package app.content.sdk.core.video.settings;

import ad.feed.bridge.AdManager;

/** The content SDK's ads: the one AdManager, under the name the video card asks it by. */
public final class AdPlayHelperFactory {
    private AdPlayHelperFactory() {
    }

    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}

/*
 * Wraps an SDK image so its URL serves as the tag, and getTag returns null when no image is
 * wrapped.
 */
package ad.factory;

import com.bytedance.sdk.openadsdk.TTImage;

import ad.feed.bridge.BaseAdView;

public class AdImage extends BaseAdView {
    public TTImage image;

    public AdImage(TTImage image) {
        this.image = image;
    }

    @Override
    public String getTag() {
        if (image != null) {
            return image.getImageUrl();
        }
        return null;
    }
}

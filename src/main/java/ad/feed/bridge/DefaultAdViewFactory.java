/*
 * Ignores the express flag, width and listener, returning a new EmptyAdView for each info.
 */
package ad.feed.bridge;

import com.bytedance.sdk.dp.IDPAdListener;

public class DefaultAdViewFactory implements AdViewFactory {

    @Override
    public AdLoader createAdView(boolean isExpress, int width, AdInfo adInfo, IDPAdListener listener) {
        return new EmptyAdView(adInfo);
    }
}

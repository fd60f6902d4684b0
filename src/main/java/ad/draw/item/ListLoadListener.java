/*
 * Stores the first loaded ad in a DrawAdHolder and renders it, unless the holder is already
 * released; empty lists and load failures do nothing.
 */
package ad.draw.item;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdLoader;

import java.util.List;

public class ListLoadListener implements AdLoader.AdViewParams {
    public final DrawAdHolder host;

    public ListLoadListener(DrawAdHolder item) {
        host = item;
    }

    @Override
    public void onListLoaded(List<AdController> ads) {
        if (host.released)
            return;
        if (!ads.isEmpty()) {
            host.adProvider = ads.get(0);
            host.renderAd();
        }
    }

    @Override
    public void onLoadFailed(int code, String message) {
    }
}

package app.news.binder;

import java.util.List;

import ad.feed.bridge.AdController;
import ad.feed.bridge.AdLoader;

/**
 * The load of a NewsAdMixHolder's ad: the first ad loaded becomes the row's controller and is shown.
 */
public class AdLoadCallback implements AdLoader.AdViewParams {
    public final NewsAdMixHolder holder;

    public AdLoadCallback(NewsAdMixHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onListLoaded(List<AdController> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        holder.mAdManager = ads.get(0);
        holder.refreshAd();
    }
}

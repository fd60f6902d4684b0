package ad.feed.bridge;

import java.util.List;

/**
 * One ad request of the content SDK for a slot ({@link AdInfo}): a loader asks its network for ads and hands the
 * controllers it gets to the caller's {@link AdViewParams}.
 */
public abstract class AdLoader {

    /** What the caller of a load is told: the ads loaded, or the failure. */
    public interface AdViewParams {
        /** The draw feed's listeners take the result under onLoaded or onDataLoaded; each hands on to the next. */
        default void onListLoaded(List<AdController> ads) {
            onLoaded(ads);
        }

        default void onLoaded(List<AdController> ads) {
            onDataLoaded(ads);
        }

        default void onDataLoaded(List<AdController> ads) {
        }

        default void onLoadFailed(int code, String message) {
            onError(code, message);
        }

        default void onError(int code, String message) {
        }
    }

    public final AdInfo adInfo;

    public AdLoader(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    /** Requests ads for the slot; a loader with nothing to request does nothing. */
    public void load() {
    }

    /** Requests ads for the slot with the given material (a bidding loader reads its payload from material.url). */
    public abstract void loadAd(AdMaterialHolder material, AdViewParams params);

    /** The token a bidding request sends first; loaders that don't bid have none. */
    public String getBiddingToken2() {
        return null;
    }

    public abstract void release();
}

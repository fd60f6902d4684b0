package ad.video.download;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

/**
 * The listeners the self-rendered ad formats hang on a load, on its {@link NativeData} and on its download.
 */
public class AdManager {
    /** The address a click on the ad opens. */
    public String clickUrl;

    /** The result of loading a placement's ads. */
    public interface AdClickListener {
        void onAdLoaded(List<NativeData> data);

        void onAdError(String message);

        /** A click on the ad, with the address it opens; nothing by default. */
        default void onClick(String url) {
        }
    }

    /** The result of loading a batch of ad data (icon ads). */
    public interface DataLoadListener {
        void onDataLoaded(List<NativeData> dataList);

        void onLoadError(String errorMsg);
    }

    /** Shows and clicks of a drawn ad. */
    public interface AdInteractionListener {
        void onClick();

        void onShow();
    }

    /** The app download an ad starts, then its install. */
    public interface DownloadListener2 {
        void onDownloadStart(String url, String name);

        void onDownloadProgress(int progress, String name);

        void onDownloadFinish(String name);

        void onInstallStart(String name);

        void onInstalled(String name, String packageName);
    }

    /** Playback of a reward video. */
    public interface VideoPlayListener {
        void onVideoCached(String message);

        void onVideoPlayStart();

        void onVideoPlayFinish();

        void onVideoPause();

        void onLoaded();

        void onError(String message);
    }

    /** Playback of an interstitial video. */
    public interface AdVideoListener {
        void onVideoReady();

        void onVideoLoadError(String errorMsg);

        void onVideoPlayStart();

        void onVideoPlayError(String errorMsg);

        void onVideoPlayFinish();

        void onVideoPause();
    }
}

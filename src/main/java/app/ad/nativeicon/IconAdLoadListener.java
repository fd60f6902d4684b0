/*
 * Load callback for NativeIconAd. Either outcome clears the manager's loading flag. A non-empty
 * result replaces the contents of cachedDataList. A null or empty result leaves the earlier cache
 * in place.
 */
package app.ad.nativeicon;

import android.util.Log;

import com.qapp.appunion.sdk.newapi.NativeData;

import java.util.List;

import ad.video.download.AdManager;
import app.log.util.LogHelper;

/**
 * 图标广告数据的加载监听器
 * 负责处理广告数据加载的成功和失败回调
 */
public class IconAdLoadListener implements AdManager.DataLoadListener {

    public final NativeIconAd manager;

    public IconAdLoadListener(NativeIconAd manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadError(String errorMsg) {
        manager.loading = false;
        LogHelper.logErrorConcat("errorMsg->", errorMsg, TAG);
    }

    public static final String TAG = "VigameNativeAd";

    @Override
    public void onDataLoaded(List<NativeData> dataList) {
        manager.loading = false;
        if (dataList != null && dataList.size() > 0) {
            // The list is cleared and refilled in place rather than replaced, so the same list
            // object seen by IconClickHandler's dialog adapter shows the new data.
            manager.cachedDataList.clear();
            manager.cachedDataList.addAll(dataList);
            Log.e("IconAd", "likeDataList->" + manager.cachedDataList.size());
        }
    }
}

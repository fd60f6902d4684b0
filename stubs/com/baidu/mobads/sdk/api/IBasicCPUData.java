// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): one content item of its feed.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** Told of the item's download and privacy events. */
    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();
        void onAdStatusChanged(String title, int status);
        void onNotifyPerformance(String event);
        void onPermissionShow();
        void onPermissionClose();
        void onPrivacyClick();
        void onPrivacyLpClose();
    }

    String getType();
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    boolean isNeedDownloadApp();
    String getBaiduLogoUrl();
    String getBrandName();
    String getThumbUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);
    void onImpression(View view);
    void handleClick(View view);
}

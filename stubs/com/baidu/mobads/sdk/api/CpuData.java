// Stand-in for Baidu's ad and content SDK (com.baidu.mobads.sdk.api): one item of its content feed as the feed's
// replacement server sends it (see NativeCPUManager). A click opens the item's page in a viewer.
package com.baidu.mobads.sdk.api;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.List;

public class CpuData implements IBasicCPUData {
    String type;
    String title;
    String desc;
    String author;
    String updateTime;
    String contentClickUrl;
    boolean needDownloadApp;
    String baiduLogoUrl;
    String brandName;
    String thumbUrl;
    List<String> imageUrls;
    List<String> smallImageUrls;

    @Override public String getType() { return type; }
    @Override public String getTitle() { return title; }
    @Override public String getDesc() { return desc; }
    @Override public String getAuthor() { return author; }
    @Override public String getUpdateTime() { return updateTime; }
    @Override public String getContentClickUrl() { return contentClickUrl; }
    @Override public boolean isNeedDownloadApp() { return needDownloadApp; }
    @Override public String getBaiduLogoUrl() { return baiduLogoUrl; }
    @Override public String getBrandName() { return brandName; }
    @Override public String getThumbUrl() { return thumbUrl; }
    @Override public List<String> getImageUrls() { return imageUrls; }
    @Override public List<String> getSmallImageUrls() { return smallImageUrls; }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
        View.OnClickListener click = this::handleClick;
        container.setOnClickListener(click);
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(click);
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(click);
            }
        }
        onImpression(container);
    }

    @Override
    public void onImpression(View view) {
        // Baidu's impression report goes to its service, which isn't here.
    }

    @Override
    public void handleClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contentClickUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}

// Stand-in for Tencent's GDT ad SDK (com.qq.e, not served): one self-rendered ad. Binding it to views counts a show, and a tap on
// the clickable views a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData {
    /** Pattern types: 1 two images and text, 2 video, 3 three images, 4 one image. */
    private final int adPatternType;
    private final List<String> imgList = new ArrayList<>();
    private NativeADEventListener listener;

    public NativeUnifiedADData(int adPatternType) {
        this.adPatternType = adPatternType;
        imgList.add("");
    }

    public String getTitle() { return "Ad"; }
    public String getDesc() { return ""; }
    public String getIconUrl() { return ""; }
    public String getImgUrl() { return ""; }
    public List<String> getImgList() { return imgList; }
    public int getAdPatternType() { return adPatternType; }
    public void setNativeAdEventListener(NativeADEventListener listener) { this.listener = listener; }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickableViews) {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onADClicked();
                    }
                });
            }
        }
        if (container != null) {
            container.post(() -> {
                if (listener != null) {
                    listener.onADExposed();
                }
            });
        }
    }
}

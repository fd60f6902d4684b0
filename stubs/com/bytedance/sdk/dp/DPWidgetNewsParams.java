// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public String mScene;
    public boolean mIsOutside;
    public int mPadding;
    public int mOffscreenPageLimit = 1;
    public float mReportTopPadding = 64f;
    public String mNewsListAdCodeId;
    public String mNewsFirstAdCodeId;
    public String mNewsSecondAdCodeId;
    public String mRelatedAdCodeId;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public String mScene;
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public int mDrawContentType;
    public int mBottomOffset;
    public boolean mIsHideClose;
    public int mProgressBarStyle;
    public float mReportTopPadding = 64f;
    public int mSearchLayoutLeftMargin = -1;
    public int mSearchLayoutTopMargin = -1;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
}

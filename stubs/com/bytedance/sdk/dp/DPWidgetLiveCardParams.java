// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    public String mScene;
    public String mLiveCardCodeId;
    public int mPadding;
    public boolean mShowRefreshAnim;
    public IDPLiveCardListener mListener;
    public IDPAdListener mAdListener;
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {
    public String mScene;
    public String mComponentPosition;
    public Activity mActivity;
    public int mCardHeight;
    public boolean mIsHideTitle;
    public String mVideoCardAdCodeId;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public DislikeListener mDislikeListener;

    /** Told which "not interested" reason was chosen. */
    public interface DislikeListener {
        void onSelected(String reason);
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
    public String mScene;
    public String mComponentPosition;
    public int mCoverWidth;
    public int mCoverHeight;
    public IDPLuckListener mListener;
    public IDPAdListener mAdListener;
}

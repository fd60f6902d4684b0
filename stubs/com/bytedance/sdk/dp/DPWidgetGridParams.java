// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the settings of one kind of content widget.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    public String mScene;
    public int mCardStyle;
    public IDPLuckListener mListener;
    public IDPAdListener mAdListener;
}

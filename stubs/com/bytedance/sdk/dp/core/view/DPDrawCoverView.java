// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.view): the cover image over a draw item's video.
// It keeps the video's size and fills its box the way the video will (centre-crop).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPDrawCoverView extends ImageView {
    public int videoWidth;
    public int videoHeight;

    public DPDrawCoverView(Context context) {
        this(context, null);
    }

    public DPDrawCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** The size of the video the cover stands for. */
    public void o0Ooo00(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the video card's pull-to-load progress.
package com.bytedance.sdk.dp.core.view.videocard;

import android.content.Context;
import android.util.AttributeSet;

public class DPRVideoCardRefreshView extends android.widget.ProgressBar {
    public DPRVideoCardRefreshView(Context context) {
        super(context);
    }

    public DPRVideoCardRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setProgress((int) (progress * 100));
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the dislike dialog's content box, the app's own
// clipping layout (dislike.dialog.DislikeRelativeLayout) under the SDK's name.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;

public class DPNewDPDislikeRelativeLayout extends dislike.dialog.DislikeRelativeLayout {
    public DPNewDPDislikeRelativeLayout(Context context) {
        super(context);
    }

    public DPNewDPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

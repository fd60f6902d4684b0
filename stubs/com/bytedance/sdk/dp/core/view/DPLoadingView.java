// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): a loading spinner.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;

public class DPLoadingView extends android.widget.ProgressBar {
    public DPLoadingView(Context context) {
        super(context);
    }

    public DPLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): a loading spinner.
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;

public class DPDmtLoadingLayout extends android.widget.ProgressBar {
    public DPDmtLoadingLayout(Context context) {
        super(context);
    }

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

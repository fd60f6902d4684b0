// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the news list's refresh spinner.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;

public class DPNewsRefreshView extends android.widget.ProgressBar {
    public DPNewsRefreshView(Context context) {
        super(context);
    }

    public DPNewsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the news list's load-more spinner.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;

public class DPNewsLoadMoreView extends android.widget.ProgressBar {
    public DPNewsLoadMoreView(Context context) {
        super(context);
    }

    public DPNewsLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

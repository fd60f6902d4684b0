// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): a horizontal list.
package com.bytedance.sdk.dp.core.view.rv;

import android.content.Context;
import android.util.AttributeSet;

public class DPHorizontalRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public DPHorizontalRecyclerView(Context context) {
        super(context);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

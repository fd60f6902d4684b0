// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the pager of the news tabs.
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.util.AttributeSet;

public class NewsViewPager extends androidx.viewpager.widget.ViewPager {
    public NewsViewPager(Context context) {
        super(context);
    }

    public NewsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

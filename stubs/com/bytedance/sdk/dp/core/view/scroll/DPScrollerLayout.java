// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the scroller of its news detail page, which lays its
// parts (title, article, ads, comments, related list) out one under the other inside a scroll view (its layout's
// parent). The scroll listener is kept; the page's listener has no hooks of its own.
package com.bytedance.sdk.dp.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DPScrollerLayout extends LinearLayout {
    public interface oO00ooO0 {
    }

    public oO00ooO0 scrollListener;

    public DPScrollerLayout(Context context) {
        this(context, null);
    }

    public DPScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnVerticalScrollChangeListener(oO00ooO0 listener) {
        scrollListener = listener;
    }

    /** How far the scroller is scrolled (its children's own scrolling aside). */
    public int getOwnScrollY() {
        return getParent() instanceof View ? ((View) getParent()).getScrollY() : getScrollY();
    }
}

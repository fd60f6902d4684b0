// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core.view): a text line that scrolls (a draw item's
// music name).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPMarqueeView extends TextView {
    public DPMarqueeView(Context context) {
        this(context, null);
    }

    public DPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** Starts scrolling. */
    public void o0Ooo00() {
        setSelected(true);
    }

    /** Stops scrolling. */
    public void oooOo000() {
        setSelected(false);
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the frame over a draw video where the like
// animation plays (none here).
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPLikeAnimLayout extends FrameLayout {
    public DPLikeAnimLayout(Context context) {
        super(context);
    }

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Runs the like animation's steps. */
    public dp.sdk.core.impl.base.like.anim.LikeAnimController ooOO0oO = new dp.sdk.core.impl.base.like.anim.LikeAnimController();

    public void setCanShowLikeAnim(boolean can) { }
    public void setListener(o0Ooo00 listener) { }

    /** The layout's listener. */
    public interface o0Ooo00 {
    }
}

// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the draw feed's like button; a click turns
// the like on or off and tells the app's listener (app.sdk.dp.core.view.draw.like.LikeListener).
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import app.sdk.dp.core.view.draw.like.LikeListener;

public class DPLikeButton extends View implements View.OnClickListener {
    /** Liked. */
    public boolean ooOO0oO;
    private LikeListener listener;

    public DPLikeButton(Context context) {
        this(context, null);
    }

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        setLiked(false);
    }

    public void setOnLikeListener(LikeListener listener) { this.listener = listener; }

    public void setLiked(boolean liked) {
        ooOO0oO = liked;
        setBackgroundColor(liked ? Color.RED : Color.LTGRAY);
    }

    /** Back to not liked, without telling the listener. */
    public void oooOo000() { setLiked(false); }

    @Override
    public void onClick(View v) {
        setLiked(!ooOO0oO);
        if (listener == null) return;
        if (ooOO0oO) listener.onLike(this); else listener.onUnlike(this);
    }
}

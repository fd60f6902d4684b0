// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the avatar, like count, music disc and marquee
// that sit over a draw-feed ad; the app's ad holders bind it (bottom offset, start and stop; the disc is a still image,
// and its click listener is not kept: nothing here is clicked for it). Its like button keeps the count through the app's
// app.draw.guide.LikeCountUpdater.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.draw.guide.LikeCountUpdater;

public class DPDrawAdCommLayout extends LinearLayout {
    public int likeCount;
    public TextView likeCountView;
    public final DPLikeButton likeButton;
    private final DPCircleImage avatarView;
    private final ImageView musicImgView;
    private final TextView marqueeView;

    public DPDrawAdCommLayout(Context context) {
        this(context, null);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        avatarView = new DPCircleImage(context);
        likeButton = new DPLikeButton(context);
        likeButton.setOnLikeListener(new LikeCountUpdater(this));
        likeCountView = new TextView(context);
        musicImgView = new ImageView(context);
        marqueeView = new TextView(context);
        marqueeView.setSingleLine(true);
        addView(avatarView);
        addView(likeButton);
        addView(likeCountView);
        addView(musicImgView);
        addView(marqueeView);
    }

    public DPCircleImage getAvatarView() { return avatarView; }
    public ImageView getMusicImgView() { return musicImgView; }

    public void setClickDrawListener(Object listener) { }

    /** The ad's distance from the bottom of the screen, in dp. */
    public void oooOo000(int bottomOffsetDp) {
        float density = getResources().getDisplayMetrics().density;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), Math.max(0, (int) (bottomOffsetDp * density)));
    }

    /** Starts the marquee. */
    public void o0Ooo00() {
        marqueeView.setSelected(true);
    }

    /** Stops them. */
    public void oO0OoOO() {
        marqueeView.setSelected(false);
    }

    public void setMarqueeVisible(boolean visible) { marqueeView.setVisibility(visible ? View.VISIBLE : View.GONE); }
}

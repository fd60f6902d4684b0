package app.sdk.dp.core.view.draw.like;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

/**
 * Told when the like button turns on or off.
 */
public interface LikeListener {
    void onLike(DPLikeButton button);

    void onUnlike(DPLikeButton button);
}

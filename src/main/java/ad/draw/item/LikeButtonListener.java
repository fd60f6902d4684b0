/*
 * Bridges like-button events to the owning holder: both like and unlike first toggle the holder's
 * digg state, then report the click with true for like and false for unlike.
 */
package ad.draw.item;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.sdk.dp.core.view.draw.like.LikeListener;

public class LikeButtonListener implements LikeListener {
    public final DrawHolder owner;

    public LikeButtonListener(DrawHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onUnlike(DPLikeButton likeButton) {
        DrawHolder.toggleDigg(owner);
        DrawHolder.notifyClickLike(owner, false);
    }

    @Override
    public void onLike(DPLikeButton likeButton) {
        DrawHolder.toggleDigg(owner);
        DrawHolder.notifyClickLike(owner, true);
    }
}

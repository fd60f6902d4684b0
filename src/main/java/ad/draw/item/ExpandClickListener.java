/*
 * Acts on taps only once the holder marks the video ready. After an error, with the player
 * stopped, the tap is handed to the overlay layout instead of the player. In every other case the
 * tap flips the player, and the play icon is then shown or hidden to match the player's new state.
 */
package ad.draw.item;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ad.feed.bridge.AdController;

/**
 * Toggles playback of the ad video when tapped.
 */
public class ExpandClickListener implements View.OnClickListener {

    public final DrawVideoAdHolder owner;
    public final AdController item;

    public ExpandClickListener(DrawVideoAdHolder owner, AdController item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!owner.videoReady) {
            return;
        }
        // If the overlay is null in this case, the player is left alone and only the icon code
        // below runs.
        if (owner.isVideoError && !owner.playerView.isPlaying()) {
            FrameLayout overLayout = owner.overLayout;
            if (overLayout != null) {
                overLayout.performClick();
                return;
            }
        } else if (owner.playerView.isPlaying()) {
            // A tap pauses a playing video and starts a stopped one; the icon below follows.
            owner.playerView.pause();
        } else {
            owner.playerView.start();
        }
        owner.playIcon.clearAnimation();
        // The icon follows the player's state as read after the toggle, not the branch taken, so a
        // start that has not yet taken effect still shows the icon.
        if (owner.playerView.isPlaying()) {
            owner.playIcon.setVisibility(View.GONE);
            owner.resetFlags();
        } else {
            owner.playIcon.setVisibility(View.VISIBLE);
            ImageView playIcon = owner.playIcon;
            // The play icon animation is created once and reused.
            if (owner.playIconAnimation == null) {
                // Scales the icon from 1.5 to 1.0 around its centre over 150 ms, and fill-after
                // leaves it at normal size.
                owner.playIconAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                owner.playIconAnimation.setFillAfter(true);
                owner.playIconAnimation.setDuration(150L);
                owner.playIconAnimation.setInterpolator(new AccelerateInterpolator());
            }
            playIcon.startAnimation(owner.playIconAnimation);
            owner.commLayout.oO0OoOO();
            DrawVideoAdHolder.notifyPlayContinue(owner);
        }
    }
}

/*
 * Toggles ad video playback on a tap, then sets the play icon from the state the player is in
 * after the toggle.
 */
package ad.draw.item;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import ad.feed.bridge.AdController;

/**
 * 播放/暂停按钮点击处理器
 *
 * <pre>
 * {@code
 * 点击流程:
 * 1. 检查videoReady状态
 * 2. 如果处于error状态且播放器未播放: 触发overLayout的点击
 * 3. 否则切换播放器状态
 * 4. 移除动画，播放时隐藏playIcon并刷新card
 * 5. 暂停时显示playIcon(带ScaleAnimation入场动画)
 * }
 * </pre>
 */
public class ClickHandler implements View.OnClickListener {
    public final DrawVideoAdHolder owner;
    public final AdController ad;

    /**
     * 构造 — 绑定到拥有播放器控件的Holder和当前广告数据
     */
    public ClickHandler(DrawVideoAdHolder owner, AdController ad) {
        this.owner = owner;
        this.ad = ad;
    }

    /**
     * 播放/暂停点击。
     * <p>
     * 暂停时显示play图标并启动ScaleAnimation(1.5f->1f, 中心缩放, 加速插值, 150ms, fillAfter)。
     */
    @Override
    public void onClick(View view) {
        // Taps before videoReady is set are ignored entirely.
        if (!owner.videoReady) {
            return;
        }
        // After an error with the player stopped, the tap goes to overLayout and the icon is left
        // alone; with no overLayout it falls through to the icon update without toggling.
        if (owner.isVideoError && !owner.playerView.isPlaying()) {
            if (owner.overLayout != null) {
                owner.overLayout.performClick();
                return;
            }
        } else if (owner.playerView.isPlaying()) {
            owner.playerView.pause();
        } else {
            owner.playerView.play();
        }
        // isPlaying is read again after the toggle, so the icon matches the player's state at that
        // moment.
        owner.playIcon.clearAnimation();
        if (owner.playerView.isPlaying()) {
            // 播放中: 隐藏播放图标和刷新card
            owner.playIcon.setVisibility(View.GONE);
            owner.refreshCard();
        } else {
            // 暂停中: 显示播放图标(带ScaleAnimation入场动画)
            owner.playIcon.setVisibility(View.VISIBLE);
            // The scale animation is built on the first pause and cached on the holder for later
            // pauses.
            if (owner.playIconAnimation == null) {
                owner.playIconAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                owner.playIconAnimation.setFillAfter(true);
                owner.playIconAnimation.setDuration(150L);
                owner.playIconAnimation.setInterpolator(new AccelerateInterpolator());
            }
            owner.playIcon.startAnimation(owner.playIconAnimation);
            owner.commLayout.oO0OoOO();
            // The same pair of calls as AdProgressListener.onAdPause, here given the ad this
            // handler was built with.
            owner.bindMusicAvatar(ad);
        }
    }
}

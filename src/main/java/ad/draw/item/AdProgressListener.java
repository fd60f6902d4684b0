/*
 * Turns one list item's video-ad playback callbacks into updates on its DrawVideoAdHolder: card
 * refreshes, play start, continue and complete notifications, and commands to the shared
 * playerControl. The playerControl is reached through the holder's drawListener cast to
 * DismissClickListener.AdItem. Notifications fire only when that outer object's lastPosition
 * equals the position given at construction, so only the item currently in view reports playback.
 * The holder's wasInterrupted flag, set on pause and cleared on the next play, decides whether a
 * play counts as a continuation or a fresh start.
 */
package ad.draw.item;

import android.view.View;

import ad.feed.bridge.AdController;

/**
 * 广告视频播放进度监听器
 *
 * <p>实现VideoListener接口，接收视频播放各阶段回调。
 * 视频大小回调、加载回调、失败回调、开始/暂停/完成/进度。
 */
public class AdProgressListener implements AdController.VideoListener {
    public final DrawVideoAdHolder owner;
    /** 条目位置，与外部当前位置比较 */
    public final int position;

    /** 构造 — 绑定到持有播放器控件的Holder和条目位置 */
    public AdProgressListener(DrawVideoAdHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onVideoSize(int width, int height) {
        // A newly reported video size restarts the progress display; nothing happens without a
        // drawListener or playerControl.
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl != null) {
            ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl.resetProgress();
        }
    }

    @Override
    public void onAdLoad(AdController adController) {
    }

    @Override
    public void onAdFail(AdController adController) {
        owner.refreshCard();
        // A failure still sends the start notification for the item in view, then reports the
        // failed adModel and resets the player control.
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.lastPosition == position) {
            DrawVideoAdHolder.notifyPlayStart(owner);
        }
        if (owner.drawListener != null) {
            ((DismissClickListener.AdItem) owner.drawListener).onItemFail(owner.adModel);
        }
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl != null) {
            ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl.reset();
        }
    }

    @Override
    public void onAdPlay(AdController adController) {
        owner.refreshCard();
        if (owner.adData != null) {
            owner.showCardsForAd(owner.adData);
        }
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.lastPosition == position) {
            // wasInterrupted comes from onAdPause: pause then play gives notifyPlayContinue and
            // clears the flag, while a play with no pause before it gives notifyPlayStart.
            if (owner.wasInterrupted) {
                DrawVideoAdHolder.notifyPlayContinue(owner);
                owner.wasInterrupted = false;
            } else {
                DrawVideoAdHolder.notifyPlayStart(owner);
            }
        }
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl != null) {
            ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl.play();
        }
    }

    @Override
    public void onAdPause(AdController adController) {
        owner.wasInterrupted = true;
        if (owner.commLayout != null) {
            owner.commLayout.oO0OoOO();
            owner.bindMusicAvatar(adController);
        }
        // Once isVideoError is set (onAdEnd sets it), a pause clears wasInterrupted, so the next
        // play is reported as a fresh start.
        if (!owner.isVideoError) {
            owner.refreshCard();
        } else {
            owner.wasInterrupted = false;
        }
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl != null) {
            ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl.pause();
        }
    }

    @Override
    public void onAdEnd(AdController adController) {
        owner.isVideoError = true;
        // The holder's own lastPosition counts completions: the first end moves it from 0 to 1,
        // and the second reaches 2, resets it to 0 and hides the cards and commLayout.
        owner.lastPosition++;
        if (owner.lastPosition >= 2) {
            owner.lastPosition = 0;
            owner.hideCards();
            if (owner.commLayout != null) {
                owner.commLayout.setVisibility(View.GONE);
            }
        }
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.lastPosition == position) {
            DrawVideoAdHolder.notifyPlayComplete(owner);
        }
        if (owner.drawListener != null && ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl != null) {
            ((DismissClickListener.AdItem) owner.drawListener).outer.playerControl.finish();
        }
    }

    @Override
    public void onVideoProgress(long position, long duration) {
        // The position parameter here is the playback position and hides the item position field.
        DrawVideoAdHolder.updateProgressAnim(owner, position, duration);
    }
}

/*
 * Responds to the dislike dialog's show event by advancing the holder's lastPosition counter,
 * resetting its flags and rebuilding its cards; onClose does nothing.
 */
package ad.draw.item;

import ad.feed.bridge.AdController;

/**
 * 关闭按钮回调
 *
 * <p>实现DislikeCallback。onShow递增计数、隐藏卡片、重置状态并重新展示卡片，
 * 广告不可播放时清除状态并通知开始播放。onClose不处理。
 */
public class CountdownCallback implements AdController.DislikeCallback {
    public final DrawVideoAdHolder owner;

    public CountdownCallback(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        owner.lastPosition++;
        owner.hideCards();
        owner.resetFlags();
        if (owner.adData != null) {
            owner.showCardsForAd(owner.adData);
        }
        // When the ad can't play, both playback flags are cleared and a start notification is sent
        // at once.
        if (!owner.isAdPlayable(owner.adData)) {
            owner.wasInterrupted = false;
            owner.isVideoError = false;
            DrawVideoAdHolder.notifyPlayStart(owner);
        }
    }

    @Override
    public void onClose() {
    }
}

package ad.draw.item;

import android.view.View;

import app.sdk.content.core.feature.ad.DrawAd;

/**
 * The notify* calls run only when the adapter's current position equals this listener's position.
 * The drawListener callbacks run for any position.
 */
public class VideoPlayerListener implements DrawAd.VideoListener {

    public final DrawVideoAdHolder holder;
    public final int position;

    public VideoPlayerListener(DrawVideoAdHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAdLoad(DrawAd ad) {
        holder.resetFlags();
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.position == position) {
            DrawVideoAdHolder.notifyPlayStart(holder);
        }
        if (holder.adData != null) {
            ((DrawAdHolderCallback) holder.adData).onAdLoad(holder.item);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoStart();
        }
    }

    @Override
    public void onAdPause(DrawAd ad) {
        // Any pause sets isVideoError. On every second pause, progressCount reaches 2, the cards
        // and common layout are hidden, and the count restarts at 0.
        holder.isVideoError = true;
        holder.progressCount++;
        if (holder.progressCount >= 2) {
            holder.progressCount = 0;
            holder.hideCards();
            holder.commLayout.setVisibility(View.GONE);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.position == position) {
            DrawVideoAdHolder.notifyPlayPause(holder);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoPause();
        }
    }

    @Override
    public void onAdEnd(DrawAd ad) {
    }

    @Override
    public void onAdFail(DrawAd ad) {
        holder.resetFlags();
        if (holder.adView != null) {
            holder.showFallbackCover(holder.adView);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.position == position) {
            // A true isCardClosed, set by onAdPlay, chooses restart over start. The flag is then
            // cleared, so the next failure notifies start.
            if (holder.isCardClosed) {
                DrawVideoAdHolder.notifyPlayRestart(holder);
                holder.isCardClosed = false;
            } else {
                DrawVideoAdHolder.notifyPlayStart(holder);
            }
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoEnd();
        }
    }

    @Override
    public void onAdPlay(DrawAd ad) {
        // This flag is set first and cleared again below when isVideoError is true. It stays true
        // only when refreshCard ran.
        holder.isCardClosed = true;
        if (holder.commLayout != null) {
            // oO0OoOO and notifyPlayContinue run only when commLayout exists.
            holder.commLayout.oO0OoOO();
            holder.notifyPlayContinue(ad);
        }
        if (!holder.isVideoError) {
            holder.refreshCard();
        } else {
            holder.isCardClosed = false;
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoPlay();
        }
    }

    @Override
    public void onVideoProgress(long current, long max) {
        DrawVideoAdHolder.updateProgressAnim(holder, current, max);
    }

    @Override
    public void onVideoSize(int width, int height) {
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoSizeChanged();
        }
    }
}

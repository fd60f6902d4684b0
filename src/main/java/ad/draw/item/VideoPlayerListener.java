/*
 * Relays video player callbacks for one ad holder and item position into the holder's UI state and
 * on to the outer draw listener. The notifyPlayStart and notifyPlayPause calls fire only when the
 * callback's outer position equals this listener's position, so callbacks for another item update
 * state without announcing playback. Each outer call is skipped when adData or its draw listener
 * is null. isCardClosed and isVideoError are shared with the click listeners and steer which
 * notifications are sent.
 */
package ad.draw.item;

import android.view.View;

import ad.feed.bridge.AdController;

public class VideoPlayerListener implements AdController.VideoListener, ad.feed.bridge.VideoListener {

    public final DrawVideoAdHolder holder;
    public final int position;

    /** A listener of the player alone (a draw holder's player listener), tied to no ad holder. */
    public VideoPlayerListener() {
        this(null, 0);
    }

    public VideoPlayerListener(DrawVideoAdHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onAdLoad(AdController ad) {
        holder.resetFlags();
        // adData is cast to DrawAdHolderCallback in every check, so any non-null adData has to be
        // of that type.
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.position == position) {
            DrawVideoAdHolder.notifyPlayStart(holder);
        }
        if (holder.adData != null) {
            ((DrawAdHolderCallback) holder.adData).onAdLoad(holder.adModel);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoStart();
        }
    }

    @Override
    public void onAdPause(AdController ad) {
        holder.isVideoError = true;
        // lastPosition counts pauses: the first pause makes it 1, and the second makes it 2, which
        // hides the cards and the comm layout and sets it back to 0.
        holder.lastPosition++;
        if (holder.lastPosition >= 2) {
            holder.lastPosition = 0;
            holder.hideCards();
            holder.commLayout.setVisibility(View.GONE);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.position == position) {
            holder.notifyPlayPause();
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.drawListener != null) {
            ((DrawAdHolderCallback) holder.adData).outer.drawListener.onVideoPause();
        }
    }

    @Override
    public void onAdEnd(AdController ad) {
    }

    @Override
    public void onAdFail(AdController ad) {
        holder.resetFlags();
        if (holder.adView != null) {
            holder.showFallbackCover(holder.adData, position);
        }
        if (holder.adData != null && ((DrawAdHolderCallback) holder.adData).outer.position == position) {
            // If onAdPlay left isCardClosed set, the failure reports a continue and clears the
            // flag; otherwise it reports a fresh start.
            if (holder.isCardClosed) {
                DrawVideoAdHolder.notifyPlayContinue(holder);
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
    public void onAdPlay(AdController ad) {
        // The flag set here is cleared again below when isVideoError is set.
        holder.isCardClosed = true;
        if (holder.commLayout != null) {
            holder.commLayout.oO0OoOO();
            DrawVideoAdHolder.notifyPlayContinue(holder);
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

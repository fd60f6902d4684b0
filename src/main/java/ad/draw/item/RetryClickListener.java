/*
 * Click handler that, with a network connection, resets the holder's player view through its two
 * reset calls, sets the item's source and restarts playback through the holder; without a
 * connection it only shows a no-network toast.
 */
package ad.draw.item;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import ad.feed.material.CardGroup;
import ad.feed.material.FeedItem;
import app.util2.AppContextHolder;
import app.util2.ToastHelper;

public class RetryClickListener implements View.OnClickListener {
    public final DrawHolder holder;
    public final FeedItem item;

    public RetryClickListener(DrawHolder drawHolder, FeedItem feedItem) {
        holder = drawHolder;
        item = feedItem;
    }

    @Override
    public void onClick(View view) {
        // Connectivity is checked on the app-wide context held by AppContextHolder, not on the
        // clicked view's context.
        Context context = AppContextHolder.context;
        if (AppContextHolder.isNetworkConnected(context)) {
            DPPlayerView playerView = holder.playerView;
            playerView.oO00ooO0();
            playerView.O00ooo0O();
            CardGroup cardGroup = item.cardGroup;
            // A card group takes precedence over the item's plain video as the player source.
            if (cardGroup != null) {
                holder.playerView.setUrl(cardGroup);
            } else {
                holder.playerView.setUrl(item.video);
            }
            holder.startPlay();
        } else {
            ToastHelper.show(context, context.getString(R.string.ttdp_str_no_network_tip), DPToastType.NONE);
        }
    }
}

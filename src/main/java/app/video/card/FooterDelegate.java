/*
 * Binds the footer row of the card list and turns pull-progress events into a progress bar and a
 * prompt text. Events arrive through the shared ListenerHub. bind caches the footer's text and
 * refresh views and re-registers the listener, so bind must run before any event uses those views.
 * The animated flag makes the scale pulse play once each time progress crosses the halfway mark.
 */
package app.video.card;

import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.videocard.DPRVideoCardRefreshView;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import app.ad.sdk.core.net.event.EndCardEventListener;
import app.ad.sdk.core.net.event.ListenerEvent;
import app.ad.sdk.core.net.event.ListenerHub;
import app.net.value.FloatValue;
import app.content.sdk.core.video.model.FooterItem;

public class FooterDelegate extends ItemBinder {
    public TextView footerText;
    public DPRVideoCardRefreshView refreshView;
    public boolean animated;
    public EndCardEventListener progressListener = new EndCardEventListener() {
        @Override
        public void onEvent(ListenerEvent listenerEvent) {
            if (listenerEvent instanceof FloatValue) {
                float f = ((FloatValue) listenerEvent).ratio;
                // Ratios above 1 are clamped so the progress view never overfills; for example,
                // 1.4 becomes 1.0.
                if (f > 1.0f) {
                    f = 1.0f;
                }
                FooterDelegate.this.refreshView.setProgress(f);
                ScaleAnimation scaleAnimation;
                // At half progress or more the prompt switches to the refresh text; for example,
                // 0.6 shows it and 0.4 shows the load text.
                if (f >= 0.5f) {
                    FooterDelegate.this.footerText.setText(R.string.ttdp_video_card_refresh_text);
                    if (FooterDelegate.this.animated) {
                        return;
                    }
                    // A 200 ms linear scale to 110% around the text's center. The animated flag
                    // stops it from restarting on every later event above 0.5 until progress drops
                    // below 0.5 again.
                    scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, ((float) FooterDelegate.this.footerText.getWidth()) / 2.0f, ((float) FooterDelegate.this.footerText.getHeight()) / 2.0f);
                    scaleAnimation.setDuration(200);
                    scaleAnimation.setInterpolator(new LinearInterpolator());
                    FooterDelegate.this.footerText.startAnimation(scaleAnimation);
                    FooterDelegate.this.animated = true;
                    return;
                }
                FooterDelegate.this.footerText.setText(R.string.ttdp_video_card_load_text);
                FooterDelegate.this.animated = false;
            }
        }
    };

    @Override
    public Object createItem() {
        return R.layout.ttdp_video_card_item_footer;
    }

    @Override
    public boolean matches(Object j, int i) {
        return j instanceof FooterItem;
    }

    @Override
    public void bind(ItemViewHolder itemViewHolder, Object j, int i) {
        if (itemViewHolder != null) {
            footerText = (TextView) itemViewHolder.findView(R.id.ttdp_video_card_footer_text);
            refreshView = (DPRVideoCardRefreshView) itemViewHolder.findView(R.id.ttdp_video_card_footer_load_view);
            ListenerHub hub = ListenerHub.getInstance();
            EndCardEventListener listener = this.progressListener;
            try {
                // Removing first keeps the hub from holding this listener twice when the row is
                // bound again.
                hub.listeners.remove(listener);
            } catch (Throwable e) {
                // a failed removal is ignored; the listener is registered below either way
            }
            ListenerHub.getInstance().register(this.progressListener);
        }
    }
}

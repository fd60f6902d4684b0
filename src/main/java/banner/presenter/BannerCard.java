package banner.presenter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import java.util.HashMap;

import ad.feed.material.FeedItem;
import app.session.AppActivateReporter;

/**
 * The view of one banner: the item's cover and title. A click opens the item in the draw play page
 * (BannerClickListener).
 */
public class BannerCard extends LinearLayout {

    public final ImageView coverView;

    public final TextView titleView;

    public FeedItem feed;

    public DPWidgetBannerParams params;

    public AppActivateReporter reporter;

    public BannerCard(Context context) {
        super(context);
        setOrientation(VERTICAL);
        coverView = new ImageView(context);
        titleView = new TextView(context);
        addView(coverView);
        addView(titleView);
        setOnClickListener(new BannerClickListener(this));
    }

    /** Shows the item; the activate report goes under the request id with the banner's label. */
    public void bind(FeedItem feed, DPWidgetBannerParams params, String requestId) {
        this.feed = feed;
        this.params = params;
        titleView.setText(feed == null ? "" : feed.title);
        reporter = new AppActivateReporter(this, requestId, "banner", null);
    }

    /** After the page opened: the activate report for the scene, and the click to the host's listener. */
    public static void handleClick(BannerCard card) {
        card.reporter.reportActivate(card.params.mScene);
        if (card.params.mListener != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", card.feed.groupId);
            card.params.mListener.onDPClick(map);
        }
    }
}

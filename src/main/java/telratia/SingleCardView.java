package telratia;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import ad.feed.material.DynamicModel;
import ad.feed.material.FeedItem;
import app.cache.store2.CacheManager;
import app.session.AppActivateReporter;

/**
 * The view of one video single card: the item's cover and title. A click opens the item in the draw play page
 * with the single card's draw ad slots.
 */
public class SingleCardView extends LinearLayout {

    public final ImageView coverView;

    public final TextView titleView;

    public int cardType;

    public FeedItem feedItem;

    public DPWidgetVideoSingleCardParams params;

    public AppActivateReporter reporter;

    public SingleCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        coverView = new ImageView(context);
        titleView = new TextView(context);
        addView(coverView);
        addView(titleView);
        setOnClickListener(new CardClickListener(this));
        titleView.setOnClickListener(new CardItemClickListener(this));
        coverView.setOnClickListener(new CardPrimaryClickListener(this));
    }

    /** Shows the item; the activate report goes under the scene with the card's label. */
    public void bind(int cardType, FeedItem feedItem, DPWidgetVideoSingleCardParams params, String sceneName) {
        this.cardType = cardType;
        this.feedItem = feedItem;
        this.params = params;
        titleView.setText(feedItem == null ? "" : feedItem.title);
        reporter = new AppActivateReporter(this, sceneName, cardType == 0 ? "video_pop" : "video_single_card", null);
    }

    /** Opens the card's item in the draw play page; a card without item or params opens nothing. */
    public static void handleClick(SingleCardView card) {
        if (card.feedItem == null || card.params == null) {
            return;
        }
        DynamicModel entry = CacheManager.getInstance().entry;
        DPDrawPlayActivity.oO0oO0oO(card.feedItem, entry.smallCardDrawCodeId, entry.smallCardDrawNativeCodeId,
                card.params.mScene, card.params.mListener, card.params.mAdListener);
    }
}

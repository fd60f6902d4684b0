package app.video.card;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.List;

import ad.feed.bridge.AdInfo;
import ad.feed.material.FeedItem;
import app.video.tracker.CardTracker;

/**
 * The video card's strip as VideoCardComponent builds it: the horizontal list of the card's items (dataList, with a
 * header before and a footer after them), scrolled a page at a time; pulling the footer in past half way enters the
 * draw page.
 */
public class AdPlayHelper extends VideoCardWidget {
    public List<Object> extraItems;
    public List<Object> dataList;
    public AdInfo adInfo;
    public int cardStyle;
    public String scene;
    public DPHorizontalRecyclerView recyclerView;
    public TextView titleView;
    public ImageView dislikeView;
    public RelativeLayout titleLayout;
    public LinearLayoutManager layoutManager;
    public VideoCardModule adapter;
    public final VideoCardModule.CardListener cardListener = new CardCallback(this);
    public CardTracker tracker;
    /** How far the footer is pulled in, 1 at 65dp. */
    public float swipeProgress;

    public AdPlayHelper(Context context) {
        super(context);
    }

    public static FeedItem buildEvent(AdPlayHelper card, FeedItem item) {
        return buildFeedParams(card, item);
    }

    public static void dispatch(AdPlayHelper card, FeedItem item, int position) {
        openFeed(card, item, position);
    }

    /** Scrolls smoothly until the item at the position starts offset pixels from the left. */
    public static void scrollTo(AdPlayHelper card, int position, int offset) {
        View view = card.layoutManager.findViewByPosition(position);
        int from = view == null ? offset : view.getLeft();
        ValueAnimator animator = ValueAnimator.ofInt(from, offset);
        animator.setDuration(200);
        animator.addUpdateListener(new ScrollAnimListener(card, position));
        animator.start();
    }

    /** After the delay the footer goes back to its resting place. */
    public static void postReset(AdPlayHelper card, long delay, float progress) {
        card.postDelayed(new ScrollToLastRunnable(card, 0.0f), delay);
    }

    /** What the card's ad items report to: their strip. */
    public static class CardCallback implements VideoCardModule.CardListener {
        public final AdPlayHelper host;

        public CardCallback(AdPlayHelper host) {
            this.host = host;
        }
    }
}

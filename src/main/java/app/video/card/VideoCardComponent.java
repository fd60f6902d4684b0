/*
 * Wraps one horizontal video card as a feed component that holds the card's items, extra items,
 * params, style and scene. The first getView call builds the AdPlayHelper view, and later calls
 * return that same view. getView wires the list's layout manager, VideoCardModule adapter, divider
 * and listeners, then loads extraItems framed by a CardHeader and a CardFooter. reportShow sends a
 * show event keyed to the first item, and destroy releases the play-helper entry keyed by the
 * params' hash code.
 */
package app.video.card;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.List;

import app.monitor.core.report.JsonUtils;
import ad.feed.bridge.AdInfo;
import ad.feed.bridge.AdManager;
import app.video.component.LocationViewModelFactory;
import app.video.decoration.DividerDecoration;
import app.video.material.CardFooter;
import app.video.material.CardHeader;
import ad.feed.material.FeedItem;
import app.video.tracker.CardTracker;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class VideoCardComponent extends LocationViewModelFactory {

    /**
     * Built once by getView and cached here; null until then.
     */
    public View view;
    public List<Object> items;
    /**
     * Shared by reference with the card view, which inserts a header and a footer into this same
     * list.
     */
    public List<Object> extraItems;

    public AdInfo listener;
    public DPWidgetVideoCardParams params;
    public int cardStyle;
    public String scene;

    public VideoCardComponent(List<Object> items, List<Object> extraItems,
                              DPWidgetVideoCardParams params, int style, AdInfo listener, String scene) {
        this.items = items;
        this.extraItems = extraItems;
        this.listener = listener;
        this.cardStyle = style;
        this.params = params;
        this.scene = scene;
    }

    @Override
    public void reportShow() {
        FeedItem item = null;
        if (items != null && !items.isEmpty()) {
            item = (FeedItem) items.get(0);
        }
        JsonUtils.reportCardShow("video_short_card", params.mComponentPosition, params.mScene, item, null);
    }

    @Override
    public void destroy() {
        // Release is keyed by params.hashCode(); with null params nothing is released.
        if (params != null) {
            AdManager.getPlayHelperFactory().release(this.params.hashCode());
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public View getView() {
        // The view is built only once; later calls return the cached view and do no further setup.
        if (view == null) {
            AdPlayHelper cardView = new AdPlayHelper(AppContextHolder.appContext);
            cardView.items = items;
            cardView.extraItems = extraItems;
            // dataList and extraItems point at the same list, so the header and footer added below
            // appear in both.
            cardView.dataList = extraItems;
            cardView.adInfo = listener;
            cardView.params = params;
            cardView.cardStyle = cardStyle;
            cardView.scene = scene;
            // The layout is inflated into cardView itself, so the findViewById calls below resolve
            // against it.
            View.inflate(AppContextHolder.appContext, R.layout.ttdp_video_card_view, cardView);
            cardView.recyclerView = (DPHorizontalRecyclerView) cardView.findViewById(R.id.ttdp_video_card_rv);
            cardView.titleView = (TextView) cardView.findViewById(R.id.ttdp_video_card_title_tv);
            cardView.dislikeView = (ImageView) cardView.findViewById(R.id.ttdp_video_card_dislike);
            cardView.titleLayout = (RelativeLayout) cardView.findViewById(R.id.ttdp_video_card_title_layout);
            cardView.layoutManager = new LinearLayoutManager(cardView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // The adapter receives cardView.cardListener as it is at this moment; assigning that
            // field later does not reach the adapter.
            cardView.adapter = new VideoCardModule(cardView.getContext(), cardView.params, cardView.adInfo,
                    cardView.cardListener, cardView.recyclerView, cardView.cardStyle);
            if (cardView.params != null && cardView.params.mIsHideTitle) {
                cardView.titleLayout.setVisibility(View.GONE);
            }
            Drawable moreIcon = cardView.getResources().getDrawable(R.drawable.ttdp_more_left);
            moreIcon.setBounds(0, 0, ScreenUtils2.dp2px(16.0F), ScreenUtils2.dp2px(16.0F));
            cardView.titleView.setCompoundDrawables(null, null, moreIcon, null);
            DividerDecoration decoration = new DividerDecoration(0);
            decoration.setColor(cardView.getResources().getColor(R.color.ttdp_transparent_color));
            decoration.dividerWidth = (int) cardView.getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width);
            cardView.recyclerView.setLayoutManager(cardView.layoutManager);
            cardView.recyclerView.addItemDecoration(decoration);
            cardView.recyclerView.setAdapter(cardView.adapter);
            // custom style uses the height from the params
            if (cardView.cardStyle == 3 && cardView.params.mCardHeight > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.recyclerView.getLayoutParams();
                layoutParams.height = ScreenUtils2.dp2px(cardView.params.mCardHeight);
                cardView.recyclerView.setLayoutParams(layoutParams);
            }
            // Listeners are attached after the adapter exists, because the item click listener is
            // stored on the adapter.
            cardView.recyclerView.addOnScrollListener(new VideoCardScrollListener(cardView));
            cardView.adapter.itemListener = new VideoCardItemClickListener(cardView);
            cardView.titleLayout.setOnClickListener(new VideoCardEnterClickListener(cardView));
            cardView.dislikeView.setOnClickListener(new DislikeClickListener(cardView));
            List<Object> extra = cardView.extraItems;
            // For extras [A, B] the adapter is cleared and receives [CardHeader, A, B,
            // CardFooter]; with null or empty extras nothing is loaded.
            if (extra != null && !extra.isEmpty()) {
                cardView.adapter.clearData();
                cardView.extraItems.add(0, new CardHeader());
                cardView.extraItems.add(new CardFooter());
                cardView.adapter.addData(cardView.extraItems);
            }
            // Style 1, or any value other than 2 and 3, falls through to cross_card_1_4.
            if (cardView.tracker == null) {
                String category;
                if (cardView.cardStyle == 2) {
                    category = "cross_card_2_4";
                } else if (cardView.cardStyle == 3) {
                    category = "cross_card_custom";
                } else {
                    category = "cross_card_1_4";
                }
                cardView.tracker = new CardTracker(null, cardView.scene, category, null);
            }
            view = cardView;
        }
        return view;
    }
}

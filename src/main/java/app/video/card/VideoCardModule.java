/*
 * Recycler adapter for the card list that dispatches rows to five binders created in getItems,
 * among them VideoItem for FeedItem videos and AdCardItem for LegacyMarker ads. The constructor
 * passes the list, params, ad listener, callback and style to the video, ad and EmptyCardDelegate
 * binders, and writes the style into AdCardItem's shared static.
 */
package app.video.card;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter2.ItemBinder;
import ad.feed.bridge.AdInfo;
import app.video.recycler.ReasonRecyclerAdapter;

public class VideoCardModule extends ReasonRecyclerAdapter {

    public VideoCardHeaderItem videoItemAdapter;
    public AdCardItem adItemAdapter;
    public FooterDelegate preloadItem;
    public VideoItem videoCardItem;
    public EmptyCardDelegate footerItem;

    public VideoCardModule(Context context, DPWidgetVideoCardParams params, AdInfo listener,
                    CardListener callback, RecyclerView recyclerView, int style) {
        super(context);
        // Each block runs only if its binder field is already set when this body runs; the binders
        // themselves are created in getItems.
        if (adItemAdapter != null) {
            adItemAdapter.recyclerView = recyclerView;
            adItemAdapter.params = params;
            AdCardItem.cachedCardHeight = style;
            adItemAdapter.callback = callback;
            adItemAdapter.listener = listener;
        }
        if (videoCardItem != null) {
            videoCardItem.recyclerView = recyclerView;
            videoCardItem.cardStyle = style;
            videoCardItem.params = params;
        }
        if (footerItem != null) {
            footerItem.recyclerView = recyclerView;
            footerItem.thumbMode = style;
            footerItem.params = params;
        }
    }


    @Override
    public List<ItemBinder> getItems() {
        videoCardItem = new VideoItem();
        adItemAdapter = new AdCardItem();
        preloadItem = new FooterDelegate();
        videoItemAdapter = new VideoCardHeaderItem();
        footerItem = new EmptyCardDelegate();
        // A capacity of 2 is only the starting size; the list grows to hold all five binders.
        List<ItemBinder> items = new ArrayList<>(2);
        items.add(videoCardItem);
        items.add(adItemAdapter);
        items.add(preloadItem);
        items.add(videoItemAdapter);
        items.add(footerItem);
        return items;
    }

    public interface CardListener {
    }
}

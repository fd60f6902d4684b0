/*
 * Grid adapter that picks its two item binders by card style: style 2 uses FileEntry and
 * AdGridDelegate, and any other style uses VideoGridDelegate and GridAdItem. createItems creates
 * the pair and stores it in fields. The constructor then registers the binders and gives the
 * callback, RecyclerView and ad info to the pair that matches the style.
 */
package app.ui.grid.item;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.List;

import ad.feed.bridge.AdInfo;
import app.ui.adapter2.ItemBinder;
import app.ui.reason.ReasonRecyclerAdapter;

/**
 * Adapter for the video grid. Registers an item binder and an ad binder
 * depending on the card style and hands them the callback, the RecyclerView
 * and the ad info.
 */
public class FeedItemFactory extends ReasonRecyclerAdapter {
    /**
     * Only the two fields for the active card style are assigned by createItems; the other pair
     * stays null.
     */
    public GridAdItem gridAdItem;
    public VideoGridDelegate styleOneItem;
    public FileEntry styleTwoItem;
    public AdGridDelegate styleTwoAdItem;

    public final DPWidgetGridParams gridParams;

    public FeedItemFactory(Context ctx, Callback2 callback, DPWidgetGridParams gridParams, RecyclerView recyclerView, AdInfo holder, String adCodeId) {
        super();
        this.context = ctx;
        // Must be assigned before createItems runs, because createItems reads mCardStyle and would
        // throw a NullPointerException on a null gridParams.
        this.gridParams = gridParams;
        // createItems also fills the style fields that are checked just below.
        List<ItemBinder> binders = createItems();
        setItems(binders);
        // Only the value 2 takes this branch; any other value, such as 0 or 1, wires
        // VideoGridDelegate and GridAdItem.
        if (gridParams.mCardStyle == 2) {
            if (styleTwoItem != null) {
                styleTwoItem.callback = callback;
                styleTwoItem.recyclerView = recyclerView;
            }
            if (styleTwoAdItem != null) {
                styleTwoAdItem.holder = holder;
                styleTwoAdItem.recyclerView = recyclerView;
                styleTwoAdItem.callback = callback;
            }
        } else {
            if (styleOneItem != null) {
                // VideoGridDelegate takes the callback through a field named listener.
                styleOneItem.listener = callback;
                styleOneItem.recyclerView = recyclerView;
            }
            if (gridAdItem != null) {
                gridAdItem.holder = holder;
                gridAdItem.recyclerView = recyclerView;
                gridAdItem.callback = callback;
            }
        }
    }

    @Override
    public List<ItemBinder> createItems() {
        List<ItemBinder> items = new ArrayList<>();
        if (gridParams.mCardStyle == 2) {
            styleTwoItem = new FileEntry();
            styleTwoAdItem = new AdGridDelegate();
            items.add(styleTwoItem);
            items.add(styleTwoAdItem);
        } else {
            styleOneItem = new VideoGridDelegate();
            gridAdItem = new GridAdItem();
            items.add(styleOneItem);
            items.add(gridAdItem);
        }
        return items;
    }

    public interface Callback2 {
    }
}

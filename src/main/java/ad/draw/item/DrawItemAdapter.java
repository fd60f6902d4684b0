/*
 * List adapter for a draw feed that holds the current holder and the position state of the page.
 * setItems swaps the whole list and removeItem deletes a single entry. Each removed ad, live or
 * custom feed item, and each removed placeholder or location entry, adds a placeholder model to a
 * list. The nested types carry the page's listeners and the position playing now.
 */
package ad.draw.item;

import android.content.Context;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.feed.bridge.AdInfo;
import ad.feed.material.FeedItem;
import app.draw.guide.BaseListAdapter;

/**
 * <p>
 * Draw 的 ItemViewAdapter
 */
public class DrawItemAdapter extends BaseListAdapter<BaseDrawAdHolder> {

    public int mode = 0;

    public BaseDrawAdHolder currentHolder;
    /**
     * -1 means no item has been selected since the last setItems.
     */
    public int lastPosition = -1;
    public int position;
    public AdInfo dataSource;
    public AdInfo secondaryFactory;
    public AdInfo primaryFactory;
    public DPWidgetDrawParams drawParams;
    public DrawItemAdapter.ItemCallback itemCallback;

    public Map<String, Object> extraParams;
    public String lastKey;
    public String cellTag;
    /**
     * Grows by one for each removed entry of a kind checked in removeItem; nothing here clears it.
     */
    public List<PlaceholderModel> placeholders = new ArrayList<>();

    public DrawItemAdapter(Context context, Map<String, Object> extraParams) {
        super(context);
        this.extraParams = extraParams;
    }

    /**
     * The current holder is flagged recycled before the remove task runs and the list changes.
     * After the notify it is paused and dropped, so no stale holder keeps playing over the new
     * data.
     */
    public void setItems(List<Object> data, Runnable itemRemoveTask) {
        if (currentHolder != null) {
            currentHolder.setRecycled(true);
        }

        if (itemRemoveTask != null) {
            itemRemoveTask.run();
        }

        items.clear();
        // Null data leaves the list empty, yet observers are still notified.
        if (data != null) items.addAll(data);
        notifyDataSetChanged();

        lastPosition = -1;
        if (currentHolder != null) {
            currentHolder.onPause();
            currentHolder = null;
        }
    }

    /**
     * An out-of-range position removes nothing and returns null, with no notify and no placeholder
     * added. Otherwise it returns the removed object: removing index 2 of five items shifts items
     * 3 and 4 down and notifies a one-item removal at 2.
     */
    public Object removeItem(int position) {
        Object image = null;
        if (position >= 0 && position < items.size()) {
            image = items.remove(position);
            notifyRemoved(position, 1);
        }
        if (image instanceof FeedItem) {
            FeedItem model = (FeedItem) image;
            if (model.isAd()) {
                placeholders.add(new PlaceholderModel());
            } else if (model.isLive()) {
                placeholders.add(new PlaceholderModel());
            } else if (model.isCustom()) {
                placeholders.add(new PlaceholderModel());
            }
        } else if (image instanceof PlaceholderHolder || image instanceof LocationViewModel) {
            placeholders.add(new PlaceholderModel());
        }
        return image;
    }

    public interface ItemCallback {
    }

    /** The page's listener for its video items. */
    public interface DrawListener {
    }

    /** The page's listener for its ad items: the position playing now and the host's ad video callback. */
    public static class DrawClickListener {
        public int activePosition;
        public DrawAdapter.Callback callback;
    }

    /** The page the list shows in. */
    public DrawView outer;
}

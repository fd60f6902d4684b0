package app.news.ad.listener;

import android.util.TypedValue;
import android.widget.TextView;

import ad.feed.material.FeedItem;
import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import app.util2.AppContextHolder;

/** A related article's row: its title. */
public class NewsRelatedTitleItem extends ItemBinder {
    @Override
    public boolean matches(Object item, int position) {
        return item instanceof FeedItem;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        ((TextView) holder.itemView).setText(((FeedItem) item).title);
    }

    @Override
    public Object createItem() {
        TextView title = new TextView(AppContextHolder.appContext);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (title.getResources().getDisplayMetrics().density * 12);
        title.setPadding(padding, padding, padding, padding);
        return title;
    }
}

package app.news.ad.listener;

import android.view.Gravity;
import android.widget.TextView;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import app.util2.AppContextHolder;

/** The row after the related articles that opens more of them; its item is the text it shows. */
public class NewsRelatedMoreItem extends ItemBinder {
    @Override
    public boolean matches(Object item, int position) {
        return item instanceof CharSequence;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        ((TextView) holder.itemView).setText((CharSequence) item);
    }

    @Override
    public Object createItem() {
        TextView more = new TextView(AppContextHolder.appContext);
        more.setGravity(Gravity.CENTER);
        int padding = (int) (more.getResources().getDisplayMetrics().density * 12);
        more.setPadding(padding, padding, padding, padding);
        return more;
    }
}

package app.news.ad.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.adapter2.ItemBinder;
import app.ui.adapter2.ItemViewHolder;
import app.util2.AppContextHolder;

/** The ad in the related list: the loaded ad's view, shown in its own frame. */
public class NewsRelatedAdItem extends ItemBinder {
    @Override
    public boolean matches(Object item, int position) {
        return item instanceof View;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        View adView = (View) item;
        if (adView.getParent() == frame) {
            return;
        }
        frame.removeAllViews();
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        frame.addView(adView);
    }

    @Override
    public Object createItem() {
        return new FrameLayout(AppContextHolder.appContext);
    }
}

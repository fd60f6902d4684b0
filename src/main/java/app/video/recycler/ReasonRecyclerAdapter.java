package app.video.recycler;

import android.content.Context;

import java.util.List;

import app.content.sdk.core.video.recycler.BaseRecyclerAdapter;
import app.ui.adapter2.ItemBinder;

/** The video card's adapter base: its binders come from getItems. */
public abstract class ReasonRecyclerAdapter extends BaseRecyclerAdapter {
    public ReasonRecyclerAdapter(Context context) {
        super(context);
    }

    public abstract List<ItemBinder> getItems();

    @Override
    public List<ItemBinder> createItems() {
        return getItems();
    }
}

package app.draw.guide;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The draw feed's list: its items, and the observer that its changes are told to. */
public class BaseListAdapter<H extends BaseViewHolder> {
    public interface DataObserver {
        void onChanged();

        void onRemoved(int position, int count);
    }

    public final Context context;
    public final List<Object> items = new ArrayList<>();
    public DataObserver observer;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    public void notifyDataSetChanged() {
        if (observer != null) observer.onChanged();
    }

    public void notifyRemoved(int position, int count) {
        if (observer != null) observer.onRemoved(position, count);
    }
}

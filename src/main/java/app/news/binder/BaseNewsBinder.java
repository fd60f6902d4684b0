/*
 * Abstract cell binder holding public per-feed context (click listener, category name and info,
 * widget parameters) for its subclasses.
 */
package app.news.binder;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import ad.feed.bridge.AdInfo;
import app.ui.cell.ItemBinder;

public abstract class BaseNewsBinder<T> extends ItemBinder<T> {

    public LocationViewModel.Listener clickListener;
    public String categoryName;
    public AdInfo categoryInfo;
    public DPWidgetNewsParams newsParams;

    public BaseNewsBinder(T data) {
        super(data);
    }
}

/*
 * Adapts a list of items for RecyclerView, with header views placed before them and footer views
 * after them, each held in a collection keyed by view type. Adapter positions fall into three
 * bands: headers first, then data rows shifted by the header count, then footers. The counting,
 * view-type, binding and span methods all rely on that same split. Header and footer holders wrap
 * their stored views and are never bound. Data rows are bound and given click and long-click
 * listeners, and binding records in a public flag whether the last data row was reached.
 */
package app.citypicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.citypicker.adapter.listener.ItemCallback;
import app.citypicker.adapter.listener.OnItemLongClickListener;
import common.collection.AdConfigRoot;

public class HeaderFooterAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 头部的集合
    public AdConfigRoot<View> headerViews = new AdConfigRoot<>();
    // 尾部的集合
    public AdConfigRoot<View> footerViews = new AdConfigRoot<>();
    /**
     * True when the data row bound most recently was the last one; header and footer binds leave
     * it unchanged.
     */
    public boolean atLastItem;
    /**
     * Must be set before the adapter is counted or bound, since counting calls size on it.
     */
    public List<T> items;
    /**
     * ItemClickListener casts this to CityPickerActivity before delivering a click.
     */
    public ItemCallback<T> itemCallback;
    public OnItemLongClickListener<T> longClickListener;

    public HeaderFooterAdapter(Context context) {}

    /**
     * 创建View的ViewHolder
     *
     * @param parent   父类ViewGroup
     */
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Default for every view type that is not a header or footer key; it passes parent to the
        // single-View constructor.
        return new ItemViewHolder<>(parent);
    }

    /**
     * With 2 headers, 5 items and 1 footer this gives 8: positions 0-1 are headers, 2-6 data, 7
     * the footer.
     */
    @Override
    public int getItemCount() {
        //返回页面总条数 =  头部数 + 尾部数 + 内容数
        return getHeaderCount() + getDataCount() + footerViews.size();
    }

    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // HeaderView,FooterView的判断
        if (isHeaderPosition(position)) {
            AdConfigRoot<View> headers = headerViews;
            // 先清理已删除的项，再按下标取出视图类型
            if (headers.garbage) {
                headers.gc();
            }
            // Headers start at position 0, so the position itself is the header's slot in the key
            // array.
            return headers.keys[position];
        }

        if (isFooterPosition(position)) {
            // In the 2+5+1 example, position 7 gives footer index 7-2-5 = 0.
            return footerViews.keyAt(position - getHeaderCount() - getDataCount());
        }
        // The base adapter returns 0 here, so all data rows share one view type.
        return super.getItemViewType(position - getHeaderCount());
    }

    public boolean isHeaderPosition(int pos) {
        return pos < getHeaderCount();
    }

    public boolean isFooterPosition(int pos) {
        return pos >= (getHeaderCount() + getDataCount()) && pos < getItemCount();
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // Header and footer view types take the full row width; each data row takes one cell.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (headerViews.get(viewType) != null) {
                        return gridManager.getSpanCount();
                    }
                    if (footerViews.get(viewType) != null) {
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
            gridManager.setSpanCount( gridManager.getSpanCount());
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // HeaderView,FooterView的判断
        if (isHeaderPosition(position)) {
            return;
        } else if (isFooterPosition(position)) {
            return;
        } else {
            // Example: with 2 headers and 5 items, position 6 gives 6-2+1 = 5, which equals the
            // data count, so the flag turns true.
            atLastItem = position - getHeaderCount() + 1 == getDataCount();
        }
        ItemViewHolder<T> itemViewHolder = (ItemViewHolder<T>) holder;
        int dataPosition = position - getHeaderCount();
        if (dataPosition < getDataCount()) {
            itemViewHolder.bind(items.get(dataPosition),dataPosition);

            itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this,dataPosition));

            // Set after bind, so this listener replaces the one that bind attaches to the same
            // view.
            itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this,dataPosition));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // HeaderView,FooterView的判断
        if (headerViews.get(viewType, null) != null) {
            return new ItemViewHolder<>(headerViews.get(viewType, null));
        } else if (footerViews.get(viewType, null) != null) {
            return new ItemViewHolder<>(footerViews.get(viewType, null));
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // StaggeredGridLayoutManager has no span lookup, so header and footer rows get full
            // span through their layout params once attached.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}

/*
 * Holds the root ConstraintLayout, its RecyclerView and a WatchTipBinding for an embedded item. It
 * stores what the subclass passes and forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.WatchTipBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    /**
     * This field is a binding of its own rather than a view, so the item's views are reached
     * through it.
     */
    @NonNull
    public final WatchTipBinding itemHolder;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WatchTipBinding itemHolder
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHolder = itemHolder;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}

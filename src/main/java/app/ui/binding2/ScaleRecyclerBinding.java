/*
 * Abstract binding base that keeps a title TextScaleTextView, a subtitle TextScaleTextView and a
 * RecyclerView from its constructor arguments, after forwarding component, root and field count to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ScaleRecyclerBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final com.tz.gg.kits.textscale.TextScaleTextView titleView;
@NonNull
public final androidx.recyclerview.widget.RecyclerView recyclerView;
@NonNull
public final com.tz.gg.kits.textscale.TextScaleTextView subtitleView;
/**
 * The argument order is title, recycler, subtitle; subclasses must pass views in that order.
 */
public ScaleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
                , com.tz.gg.kits.textscale.TextScaleTextView titleView , androidx.recyclerview.widget.RecyclerView recyclerView , com.tz.gg.kits.textscale.TextScaleTextView subtitleView
) {
        super(_bindingComponent, _root, _localFieldCount );
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
    }
}

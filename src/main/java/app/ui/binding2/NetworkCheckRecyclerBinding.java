/*
 * Abstract data-binding base that keeps the list's RecyclerView as a public final field and passes
 * the component, root and local field count on to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NetworkCheckRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public NetworkCheckRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

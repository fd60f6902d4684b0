/*
 * Abstract data-binding base that forwards the binding component, root and local field count to
 * ViewDataBinding and keeps the passed RecyclerView as the public listView field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {

    public final RecyclerView listView;
    public RecyclerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}

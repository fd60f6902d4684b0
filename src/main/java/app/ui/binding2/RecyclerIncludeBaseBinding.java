/*
 * Abstract data-binding base that only forwards the binding component, root and local field count
 * to ViewDataBinding and stores no view field of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerIncludeBaseBinding extends ViewDataBinding {

    public RecyclerIncludeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

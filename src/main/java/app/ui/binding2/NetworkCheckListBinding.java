/*
 * Abstract data-binding base whose constructor only forwards the binding component, root view and
 * local field count to ViewDataBinding; it declares no fields of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NetworkCheckListBinding extends ViewDataBinding {

    public NetworkCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button exportBtn, TextView titleView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

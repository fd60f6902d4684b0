/*
 * Abstract binding base that exposes a button and a RecyclerView as public final fields and passes
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding  {
    
    public final Button button;
    
    public final RecyclerView listView;


    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.listView = listView;
    }

}

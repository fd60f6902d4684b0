/*
 * Abstract binding base for a layout with a confirm button and a RecyclerView. It exposes both as
 * public final fields for callers to set up, and it declares no variables or setters.
 */
package app.resources.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final RecyclerView recyclerList;

    public DialogListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final Button confirmButton, final RecyclerView recyclerList, final View toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.recyclerList = recyclerList;
    }

}

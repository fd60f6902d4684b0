package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The base of a row that shows one name. */
public abstract class NameTextBinding extends ViewDataBinding {

    public final TextView nameTv;

    protected NameTextBinding(Object bindingComponent, View root, int localFieldCount, TextView nameTv) {
        super(bindingComponent, root, localFieldCount);
        this.nameTv = nameTv;
    }
}

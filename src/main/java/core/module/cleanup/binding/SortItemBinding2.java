package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding of cleanup_sort_item, as the clean module's mapper names it. */
public class SortItemBinding2 extends app.res.databinding.SortItemBinding {

    public SortItemBinding2(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }
}

package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** The binding of cleanup_tabs, as the clean module's mapper names it; no code reads a view of it. */
public class TabsBinding extends RootOnlyBinding {

    public TabsBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        root.setTag(null);
    }
}

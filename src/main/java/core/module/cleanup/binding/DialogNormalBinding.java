package core.module.cleanup.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** The binding of cleanup_dialog_normal, as the clean module's mapper names it; no code reads a view of it. */
public class DialogNormalBinding extends RootOnlyBinding {

    public DialogNormalBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        root.setTag(null);
    }
}

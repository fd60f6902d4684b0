package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_render_inner_native: no code reads its views and it has no variables, so it holds the root alone. */
public class RenderInnerNativeBinding extends RootOnlyBinding {

    public RenderInnerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

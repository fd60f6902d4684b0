package app.clean.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** The WeChat/QQ clean page's binding as its result step reads it: the result block and the progress block. */
public abstract class CleanBinding extends RootOnlyBinding {

    public final View resultView;
    public final View progressView;

    protected CleanBinding(@Nullable DataBindingComponent component, View root, View resultView, View progressView) {
        super(component, root);
        this.resultView = resultView;
        this.progressView = progressView;
    }
}

package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A binding with no variables: it holds its root (and the views a subclass looks up) and has nothing to bind. */
public abstract class RootOnlyBinding extends ViewDataBinding {

    /** A binding the mapper or an inflate makes: the root carries it, as DataBindingUtil.getBinding reads. */
    protected RootOnlyBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /** Views that a page looks up itself: the root carries no binding. */
    protected RootOnlyBinding(View root) {
        super((Object) null, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}

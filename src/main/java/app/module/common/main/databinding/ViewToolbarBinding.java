package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

/**
 * Binding of libcommon_view_toolbar, the views CommonHeaderToolbar reads: the bar (container), its back button and the
 * wallet. No variables.
 */
public class ViewToolbarBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot 0 is the root (the bar itself).
        viewIdIndexMap.put(R.id.back_view, 1);
        viewIdIndexMap.put(R.id.wallet_view, 2);
    }

    public final ConstraintLayout container;
    public final ImageView backView;
    public final CommonUserWalletView walletView;

    public ViewToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private ViewToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (ConstraintLayout) root;
        this.backView = (ImageView) bindings[1];
        this.walletView = (CommonUserWalletView) bindings[2];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

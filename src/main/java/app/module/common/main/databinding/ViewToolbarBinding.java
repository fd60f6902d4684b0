package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_view_toolbar, the views CommonHeaderToolbar reads: the bar (container), its back button and the
 * wallet. No variables.
 */
public class ViewToolbarBinding extends RootOnlyBinding {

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
        super(bindingComponent, root);
        this.container = (ConstraintLayout) root;
        this.backView = (ImageView) bindings[1];
        this.walletView = (CommonUserWalletView) bindings[2];
    }
}

package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mc.cpyr.lib_common.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_view_user_wallet, the views CommonUserWalletView reads: the rounded box (container) and the
 * gold amount. No variables.
 */
public class ViewUserWalletBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.gold_view, 1);
    }

    public final LinearLayout container;
    public final TextView goldView;

    public ViewUserWalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndexMap));
    }

    private ViewUserWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (LinearLayout) root;
        this.goldView = (TextView) bindings[1];
    }
}

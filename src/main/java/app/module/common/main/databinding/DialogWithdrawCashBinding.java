package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_dialog_withdraw_cash, the withdraw dialog (WithdrawCashDialog): the close view, the amount, the
 * cash progress, the info text, the text its copy button reads (rootLayout) and the withdraw button. No variables.
 */
public class DialogWithdrawCashBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.close_view, 1);
        viewIdIndexMap.put(R.id.amount_view, 2);
        viewIdIndexMap.put(R.id.progress_view, 3);
        viewIdIndexMap.put(R.id.info_view, 4);
        viewIdIndexMap.put(R.id.root_layout, 5);
        viewIdIndexMap.put(R.id.withdraw_button, 6);
    }

    public final View closeView;
    public final TextView amountView;
    public final CashProgressLayout progressView;
    public final TextView infoView;
    public final TextView rootLayout;
    public final TextView withdrawButton;

    public DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private DialogWithdrawCashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.closeView = (View) bindings[1];
        this.amountView = (TextView) bindings[2];
        this.progressView = (CashProgressLayout) bindings[3];
        this.infoView = (TextView) bindings[4];
        this.rootLayout = (TextView) bindings[5];
        this.withdrawButton = (TextView) bindings[6];
    }

    public static DialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot);
    }
}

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
 * Binding of libcommon_dialog_money_task, the cash task dialog (MoneyTaskDialog): the box its toasts show over, the
 * close view, the money, the cash progress, the progress text and the action button. No variables.
 */
public class DialogMoneyTaskBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.iv_close, 1);
        viewIdIndexMap.put(R.id.tv_money, 2);
        viewIdIndexMap.put(R.id.cash_progress, 3);
        viewIdIndexMap.put(R.id.tv_progress, 4);
        viewIdIndexMap.put(R.id.btn_action, 5);
    }

    public final View contentLayout;
    public final View ivClose;
    public final TextView tvMoney;
    public final CashProgressLayout cashProgress;
    public final TextView tvProgress;
    public final TextView btnAction;

    public DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private DialogMoneyTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.contentLayout = root;
        this.ivClose = (View) bindings[1];
        this.tvMoney = (TextView) bindings[2];
        this.cashProgress = (CashProgressLayout) bindings[3];
        this.tvProgress = (TextView) bindings[4];
        this.btnAction = (TextView) bindings[5];
    }

    public static DialogMoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, root, attachToRoot);
    }
}

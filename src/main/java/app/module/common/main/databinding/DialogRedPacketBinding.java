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
 * Binding of libcommon_dialog_red_packet, the red-packet award dialog (RedPacketDialog): the title, the amount, the
 * cash progress, the target text, the confirm button and the close view. No variables.
 */
public class DialogRedPacketBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.close_view, 1);
        viewIdIndexMap.put(R.id.title_text, 2);
        viewIdIndexMap.put(R.id.amount_text, 3);
        viewIdIndexMap.put(R.id.progress_layout, 4);
        viewIdIndexMap.put(R.id.max_text, 5);
        viewIdIndexMap.put(R.id.confirm_button, 6);
    }

    public final View closeView;
    public final TextView titleText;
    public final TextView amountText;
    public final CashProgressLayout progressLayout;
    public final TextView maxText;
    public final TextView confirmButton;

    public DialogRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private DialogRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.closeView = (View) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.amountText = (TextView) bindings[3];
        this.progressLayout = (CashProgressLayout) bindings[4];
        this.maxText = (TextView) bindings[5];
        this.confirmButton = (TextView) bindings[6];
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot);
    }
}

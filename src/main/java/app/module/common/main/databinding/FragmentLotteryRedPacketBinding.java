package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding of libcommon_fragment_lottery_red_packet, the lottery's red packet: the open button, the countdown that
 * turns into the close button, and the anchor its toasts show over. No variables.
 */
public class FragmentLotteryRedPacketBinding extends ViewDataBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.open_button, 1);
        viewIdIndexMap.put(R.id.countdown_text, 2);
        viewIdIndexMap.put(R.id.toast_anchor, 3);
    }

    public final View openButton;
    public final TextView countdownText;
    public final View toastAnchor;

    public FragmentLotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private FragmentLotteryRedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.openButton = (View) bindings[1];
        this.countdownText = (TextView) bindings[2];
        this.toastAnchor = (View) bindings[3];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static FragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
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

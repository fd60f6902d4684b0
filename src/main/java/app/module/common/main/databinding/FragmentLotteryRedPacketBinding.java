package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_fragment_lottery_red_packet, the lottery's red packet: the open button, the countdown that
 * turns into the close button, and the anchor its toasts show over. No variables.
 */
public class FragmentLotteryRedPacketBinding extends RootOnlyBinding {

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
        super(bindingComponent, root);
        this.openButton = (View) bindings[1];
        this.countdownText = (TextView) bindings[2];
        this.toastAnchor = (View) bindings[3];
    }

    public static FragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, root, attachToRoot);
    }
}

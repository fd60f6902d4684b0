package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.R;
import com.mc.cpyr.lib_common.widgets.ad.GoldAdView;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_fragment_lottery_red_packet_suc, the red packet won: the amount, the ad slot with the gold
 * number, the countdown that turns into the close button, and the exit. No variables.
 */
public class FragmentLotteryRedPacketSucBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.tv_amount, 1);
        viewIdIndexMap.put(R.id.ad_view, 2);
        viewIdIndexMap.put(R.id.btn_cancel, 3);
        viewIdIndexMap.put(R.id.exit_view, 4);
    }

    public final TextView tvAmount;
    public final GoldAdView adView;
    public final TextView btnCancel;
    public final View exitView;

    public FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private FragmentLotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tvAmount = (TextView) bindings[1];
        this.adView = (GoldAdView) bindings[2];
        this.btnCancel = (TextView) bindings[3];
        this.exitView = (View) bindings[4];
    }

    public static FragmentLotteryRedPacketSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet_suc, root, attachToRoot);
    }
}

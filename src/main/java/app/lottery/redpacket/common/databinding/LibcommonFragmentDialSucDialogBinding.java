package app.lottery.redpacket.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.widgets.ad.GoldAdView;

import app.lottery.redpacket.common.R;
import app.ui.databinding.RootOnlyBinding;

/**
 * The reward-success dialog's views (layout libcommon_fragment_dial_suc_dialog): the gold won, its multiplier, the
 * collect button, the close button, the ad slot and the frame the button's animation is drawn in. No variables.
 */
public class LibcommonFragmentDialSucDialogBinding extends RootOnlyBinding {
    public final FrameLayout animationContainer;
    public final ImageView closeView;
    public final GoldAdView goldView;
    public final TextView goldText;
    public final TextView multiplierText;
    public final Button confirmButton;
    public final FrameLayout adContainer;

    protected LibcommonFragmentDialSucDialogBinding(View root) {
        super(root);
        animationContainer = root.findViewById(R.id.animationContainer);
        closeView = root.findViewById(R.id.closeView);
        goldView = root.findViewById(R.id.goldView);
        goldText = root.findViewById(R.id.goldText);
        multiplierText = root.findViewById(R.id.multiplierText);
        confirmButton = root.findViewById(R.id.confirmButton);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static LibcommonFragmentDialSucDialogBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_dial_suc_dialog, container, attach);
    }
}

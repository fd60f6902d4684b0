package app.module.common.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.mc.cpyr.lib_common.R;

import app.ui.databinding.RootOnlyBinding;

/**
 * Binding of libcommon_fragment_phrase_wrong_tips_dialog, the wrong-answer tips (PhraseWrongTipsDialog): the close
 * view, the ad slot, the confirm button, the countdown text and the icon shown when it ends. No variables.
 */
public class FragmentPhraseWrongTipsDialogBinding extends RootOnlyBinding {

    private static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.close_view, 1);
        viewIdIndexMap.put(R.id.ad_container, 2);
        viewIdIndexMap.put(R.id.confirm_view, 3);
        viewIdIndexMap.put(R.id.exit_view, 4);
        viewIdIndexMap.put(R.id.iv_icon, 5);
    }

    public final View closeView;
    public final FrameLayout adContainer;
    public final View confirmView;
    public final TextView exitView;
    public final View ivIcon;

    public FragmentPhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }

    private FragmentPhraseWrongTipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.closeView = (View) bindings[1];
        this.adContainer = (FrameLayout) bindings[2];
        this.confirmView = (View) bindings[3];
        this.exitView = (TextView) bindings[4];
        this.ivIcon = (View) bindings[5];
    }

    public static FragmentPhraseWrongTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, root, attachToRoot);
    }
}

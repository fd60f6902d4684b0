package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.lottery.redpacket.common.databinding.LibcommonFragmentDialSucDialogBinding;

/** Binds libcommon_fragment_dial_suc_dialog as the common module names it: the reward-success dialog's binding. */
public class FragmentDialSucDialogBinding extends LibcommonFragmentDialSucDialogBinding {

    public FragmentDialSucDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}

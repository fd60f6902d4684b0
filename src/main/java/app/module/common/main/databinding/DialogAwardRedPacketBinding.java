package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_dialog_award_red_packet: no code reads its views and it has no variables, so it holds the root alone. */
public class DialogAwardRedPacketBinding extends RootOnlyBinding {

    public DialogAwardRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_fragment_open_red_packet: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentOpenRedPacketBinding extends RootOnlyBinding {

    public FragmentOpenRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

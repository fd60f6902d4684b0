package app.module.common.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_fragment_game_guide_dialog: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentGameGuideDialogBinding extends RootOnlyBinding {

    public FragmentGameGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

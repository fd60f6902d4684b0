package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of fragment_test: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentTestBinding extends RootOnlyBinding {

    public FragmentTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of fragment_home_content: no code reads its views and it has no variables, so it holds the root alone. */
public class FragmentHomeContentBinding extends RootOnlyBinding {

    public FragmentHomeContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.ui.databinding.home;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds cleanup_fragment_home_header as the app module's mapper names it: the header's views of HomeBinding. */
public class FragmentHomeHeaderBinding extends HomeBinding {

    public FragmentHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of layout_del_city_footer_item: no code reads its views and it has no variables, so it holds the root alone. */
public class LayoutDelCityFooterItemBinding extends RootOnlyBinding {

    public LayoutDelCityFooterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of layout top_news_bar, the bar included in the weather home's top (HomeTopBinding); it binds no views. */
public class TopNewsBarBinding extends RootOnlyBinding {

    public TopNewsBarBinding(DataBindingComponent component, View root) {
        super(component, root);
        root.setTag(null);
    }
}

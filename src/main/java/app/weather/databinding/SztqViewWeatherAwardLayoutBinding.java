package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of sztq_view_weather_award_layout: no code reads its views and it has no variables, so it holds the root alone. */
public class SztqViewWeatherAwardLayoutBinding extends RootOnlyBinding {

    public SztqViewWeatherAwardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

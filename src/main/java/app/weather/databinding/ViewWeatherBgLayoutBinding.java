package app.weather.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import app.weather.R;

/** Binding of layout view_weather_bg_layout, the weather page's background: the view that shows the sky's animation or picture. */
public class ViewWeatherBgLayoutBinding extends ViewDataBinding {
    public final LottieAnimationView bgAnimation;

    public ViewWeatherBgLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.bgAnimation = root.findViewById(R.id.bg_animation);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

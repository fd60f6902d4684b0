package app.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_home_ad, the ad card of the weather page: the frame the ad is drawn into. */
public class MrhtqItemHomeAdBinding extends RootOnlyBinding {
    public final FrameLayout mrhtqAdLayout;

    public MrhtqItemHomeAdBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.mrhtqAdLayout = root.findViewById(R.id.mrhtq_ad_layout);
        root.setTag(null);
        invalidateAll();
    }
}

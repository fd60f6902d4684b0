package app.ui.kits.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The binding of kits_item_tab: the tab's icon and title, and its badge (a dot, or a number). */
public abstract class TabItemBinding extends ViewDataBinding {

    public final View badgeContainer;
    public final TextView badgeNumberView;
    public final ImageView iconView;
    public final TextView titleView;

    protected TabItemBinding(Object bindingComponent, View root, int localFieldCount, View badgeContainer,
            TextView badgeNumberView, ImageView iconView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.badgeContainer = badgeContainer;
        this.badgeNumberView = badgeNumberView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}

package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;
import app.weather.R;

/** Binding of layout mrhtq_item_menu, one life index: icon, level and name. */
public class MrhtqItemMenuBinding extends RootOnlyBinding {
    public final ImageView menuIconIv;
    public final TextView menuTitleTv;
    public final TextView menuDescTv;

    public MrhtqItemMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.menuIconIv = root.findViewById(R.id.menu_icon_iv);
        this.menuTitleTv = root.findViewById(R.id.menu_title_tv);
        this.menuDescTv = root.findViewById(R.id.menu_desc_tv);
        root.setTag(null);
        invalidateAll();
    }
}

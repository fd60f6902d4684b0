package app.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.R;

/** Binding of layout mrhtq_item_menu, one life index: icon, level and name. */
public class MrhtqItemMenuBinding extends ViewDataBinding {
    public final ImageView menuIconIv;
    public final TextView menuTitleTv;
    public final TextView menuDescTv;

    public MrhtqItemMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.menuIconIv = root.findViewById(R.id.menu_icon_iv);
        this.menuTitleTv = root.findViewById(R.id.menu_title_tv);
        this.menuDescTv = root.findViewById(R.id.menu_desc_tv);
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

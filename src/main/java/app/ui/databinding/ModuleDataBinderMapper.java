package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A module's data binding mapper in the generated form: a view is bound only when its root tag (layout/&lt;name&gt;_0)
 * is one that getLayoutId names as the layout asked for (0 names none), to the binding that bind makes. As it stands
 * it names no layout, as the mappers of the modules whose layouts these sources don't bind through data binding.
 */
public class ModuleDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        return tag != null && layoutId != 0 && layoutId == getLayoutId(tag.toString()) ? bind(component, view, layoutId) : null;
    }

    /** The binding of a view whose root tag getLayoutId names as layoutId. */
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

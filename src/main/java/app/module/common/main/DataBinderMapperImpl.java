package app.module.common.main;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.ActivityScratchBindingImpl;
import app.ui.databinding.ModuleDataBinderMapper;
import app.ui.databinding.ScratchLayoutBindingImpl;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The scratch game's page (activity_scratch, the toolbar over the included scratch_layout_mirorio), which no module
 * mapper names, in the generated form (layout/<name>_0 tags).
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_scratch) {
            return new ActivityScratchBindingImpl(component, view);
        } else if (layoutId == R.layout.scratch_layout_mirorio) {
            return new ScratchLayoutBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_scratch_0": return R.layout.activity_scratch;
            case "layout/scratch_layout_mirorio_0": return R.layout.scratch_layout_mirorio;
            default: return 0;
        }
    }
}

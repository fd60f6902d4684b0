package com.vellafen.sceneslib.ui.scenes.model.tools;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ToolsListBinding;
import app.ui.databinding.ModuleDataBinderMapper;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The tools page's mapper in the generated form: cleanupx_fragment_tools (root tag layout/cleanupx_fragment_tools_0)
 * to ToolsListBinding, the RecyclerBaseBinding that ToolsFragment casts its binding to. No first-commit mapper names
 * that layout.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {

    @Override
    protected ViewDataBinding bind(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.cleanupx_fragment_tools ? new ToolsListBinding(component, view) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/cleanupx_fragment_tools_0".equals(tag) ? R.layout.cleanupx_fragment_tools : 0;
    }
}

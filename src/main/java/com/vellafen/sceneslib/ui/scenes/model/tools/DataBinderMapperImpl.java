package com.vellafen.sceneslib.ui.scenes.model.tools;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ToolsListBinding;
import net.sandroidsh.rxctseasy.zq.R;

/**
 * The tools page's mapper in the generated form: cleanupx_fragment_tools (root tag layout/cleanupx_fragment_tools_0)
 * to ToolsListBinding, the RecyclerBaseBinding that ToolsFragment casts its binding to. No first-commit mapper names
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || layoutId != R.layout.cleanupx_fragment_tools || layoutId != getLayoutId(tag.toString())) {
            return null;
        }
        return new ToolsListBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/cleanupx_fragment_tools_0".equals(tag) ? R.layout.cleanupx_fragment_tools : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

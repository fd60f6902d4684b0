package com.mc.cpyr.lib_common;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of libcommon_ad_render_banner_native: no code reads its views and it has no variables, so it holds the root alone. */
public class AdRenderBannerNativeBinding extends RootOnlyBinding {

    public AdRenderBannerNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package com.dn.cxs.dragonking.weather;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding.RootOnlyBinding;

/** Binding of ad_render_tip_native: no code reads its views and it has no variables, so it holds the root alone. */
public class AdRenderTipNativeBinding extends RootOnlyBinding {

    public AdRenderTipNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}

package com.vellafen.api;

import app.ui.databinding.ModuleDataBinderMapper;

/**
 * The api module's data binding mapper, which the kits module's mapper lists among its dependencies. None of the
 * module's binding layouts is in the app, so it maps no layout.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {
}

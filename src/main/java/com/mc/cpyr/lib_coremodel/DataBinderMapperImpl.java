package com.mc.cpyr.lib_coremodel;

import app.ui.databinding.ModuleDataBinderMapper;

/**
 * The data binding mapper of the core model module, which the app's module mappers list among their dependencies: no layout
 * of that module is bound through data binding in these sources, so it maps none.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {
}

package com.tz.gg.appproxy;

/**
 * The app-proxy module's data binding mapper, which the kits module's mapper lists among its dependencies. None of the
 * module's binding layouts is in the app, so, like the api module's, it maps no layout.
 */
public class DataBinderMapperImpl extends com.vellafen.api.DataBinderMapperImpl {
}

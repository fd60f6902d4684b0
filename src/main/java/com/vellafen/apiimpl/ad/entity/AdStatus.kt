package com.vellafen.apiimpl.ad.entity

/**
 * The steps of one ad load, as the loaders report them. The loaders switch on the ordinal: ad.load.session.AdLoader
 * and app.ad.loader.AdLoadTask take 4 as the end of a load (the loader is free again, the loaded ad is settled and
 * LOAD_END goes to the caller) and 3 as a loaded ad; ad.status.dispatch.AdStatusDispatcher forwards 1 to 4, 7 and 8
 * once each and 6 (click) every time.
 */
enum class AdStatus {
    LOADING,
    LOAD_START,
    LOAD_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_FAILED,
    CLICK,
    SHOW_SUCCESS,
    CLOSE,
    REWARD,
    ERROR
}

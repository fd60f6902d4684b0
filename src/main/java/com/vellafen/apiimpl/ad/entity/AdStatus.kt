package com.vellafen.apiimpl.ad.entity

/**
 * The steps of one ad load, as the loaders report them. The order follows ad.status.dispatch.AdStatusDispatcher,
 * which switches on the ordinal (1 start, 2 end, 3 loaded, 4 failed, 6 click, 7 shown, 8 closed).
 */
enum class AdStatus {
    LOADING,
    LOAD_START,
    LOAD_END,
    LOAD_SUCCESS,
    LOAD_FAILED,
    SHOW_FAILED,
    CLICK,
    SHOW_SUCCESS,
    CLOSE,
    REWARD,
    ERROR
}

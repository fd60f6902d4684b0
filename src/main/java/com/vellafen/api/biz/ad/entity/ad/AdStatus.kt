package com.vellafen.api.biz.ad.entity.ad

/**
 * What happened to an ad that was asked for. Callers match on the ordinal (3 reward, 6 closed, 7 failed), so the
 * order is fixed.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    REWARD,
    CLICK,
    LOAD_END,
    CLOSE,
    ERROR;

    companion object {
        /** The names a flow step's status callback matches on. */
        @JvmField
        val display = SHOW_SUCCESS

        @JvmField
        val complete = CLOSE

        @JvmField
        val reward = REWARD
    }
}

package com.vellafen.api.biz.ad.entity.ad

/**
 * What happened to an ad that was asked for. Callers match on the ordinal (3 reward, 6 closed, 7 failed), so the
 * order is fixed; a wait that runs out (TIMEOUT) comes last.
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    SHOW_SUCCESS,
    REWARD,
    CLICK,
    LOAD_END,
    CLOSE,
    ERROR,
    TIMEOUT;

    companion object {
        /** The names a flow step's status callback matches on. */
        @JvmField
        val display = SHOW_SUCCESS

        @JvmField
        val complete = CLOSE

        @JvmField
        val reward = REWARD

        /** The names a scene's ad status handler matches on. */
        @JvmField
        val success = LOAD_SUCCESS

        @JvmField
        val loaded = LOAD_END

        @JvmField
        val error = ERROR

        @JvmField
        val timeout = TIMEOUT
    }
}

package com.mc.cpyr.lib_common.utils

/**
 * Where a reward was entered from; `ModelState` logs [desp] and reports by the ordinal (1, 6 ... 9).
 * Only SUSPENSE (the floating red packet, the default) is named by the callers; the others follow the games' entries.
 */
enum class Source(val desp: String) {
    NONE("none"),
    SUSPENSE("floating red packet"),
    HOME("home"),
    LOTTERY("lottery"),
    PHRASE("idiom game"),
    SCRATCH("scratch card"),
    RED_PACKET("red packet award"),
    MONEY_TASK("money task"),
    WITHDRAW("withdraw"),
    SIGN_IN("sign in"),
}

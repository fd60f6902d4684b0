/*
 * Converts between the kinetic config enums and plain integers: each config type becomes its
 * ordinal, and integer result codes become CFGCODE values.
 */
package app.config.mapping

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

// Maps the enum constant by its declaration order.
internal fun CFGTYPE.toInt(): Int = when (ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    // A constant past the fourth ordinal falls to the throwing else branch.
    3 -> 3
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Unknown codes, such as -1 or 9, return FAIL_CONNECT_ERROR, the same value as 4.
 */
internal fun Int.toCFGCODE(): CFGCODE = when (this) {
    0 -> CFGCODE.SUCCESS
    1 -> CFGCODE.FAIL_TASKING
    2 -> CFGCODE.FAIL_EXPIRES
    3 -> CFGCODE.FAIL_NET
    4 -> CFGCODE.FAIL_CONNECT_ERROR
    5 -> CFGCODE.FAIL_CONFIG_ERROR
    6 -> CFGCODE.FAIL_APIGET
    7 -> CFGCODE.FAIL_DEBUG
    8 -> CFGCODE.FAIL_ADFLAG
    else -> CFGCODE.FAIL_CONNECT_ERROR
}

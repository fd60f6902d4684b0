package core.common.util.math

/** Rounds half up to the nearest whole number, e.g. 21.5 gives 22. */
fun roundValue(value: Float): Int = Math.round(value)

/*
 * Holds an epoch-millisecond time, taken from the current clock at creation and on reset.
 */
package ooOoo.o0o00OoO.o0Ooo00.oO0OoOO.timing

/**
 * 时间戳基类。
 */
open class TimeStamp(
    var timeMillis: Long = System.currentTimeMillis()
) {
    /**
     * 把时间戳重置为当前时间。
     */
    open fun reset() {
        timeMillis = System.currentTimeMillis()
    }
}

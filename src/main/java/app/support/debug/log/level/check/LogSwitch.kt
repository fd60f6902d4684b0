package app.support.debug.log.level.check

/** Whether log lines of a level are written: from [minLevel] up (all by default). */
object LogSwitch {
    @JvmStatic
    var minLevel = 0

    @JvmStatic
    fun isEnabled(level: Int): Boolean = level >= minLevel
}

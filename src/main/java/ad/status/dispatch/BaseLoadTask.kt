package ad.status.dispatch

/**
 * A load step with a time limit: [scheduleTimeout] starts the timer for [timeoutMills] (none when it is 0),
 * [cancelTimeout] stops it, and a load that runs out of time ends as failed.
 */
abstract class BaseLoadTask : TimeoutCallback() {

    var timeoutMills: Long = 0L

    fun setTimeout(millis: Long) {
        timeoutMills = millis
    }

    fun scheduleTimeout(millis: Long = timeoutMills) = startTimer(millis)

    fun cancelTimeout() = cancelTimer()

    open fun onLoadFailed() {}

    /** The load has ended: its timer stops. */
    open fun onFinished() = cancelTimeout()

    override fun onTimeout() = onLoadFailed()
}

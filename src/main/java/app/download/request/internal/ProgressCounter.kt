package app.download.request.internal

import app.route.RouteInfo
import io.reactivex.rxjava3.functions.Consumer as oO00ooO0

internal class ProgressCounter(val task: RouteInfo) : oO00ooO0<Any> {
    // Adds each received amount to the task's end time
    override fun accept(item: Any) {
        val amount = item as Long
        val innerDuration = task.endTime
        val duration = amount + innerDuration
        task.endTime = duration
    }
}

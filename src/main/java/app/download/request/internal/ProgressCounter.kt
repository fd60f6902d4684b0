package app.download.request.internal

import app.route.RouteInfo
import io.reactivex.rxjava3.functions.Consumer

internal class ProgressCounter(val task: RouteInfo) : Consumer<Any> {
    // Adds each received amount to the task's end time
    override fun accept(item: Any) {
        val amount = item as Long
        val innerDuration = task.endTime
        val duration = amount + innerDuration
        task.endTime = duration
    }
}

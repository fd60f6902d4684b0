package app.download.request.internal

import android.content.Context
import app.route.RouteInfo
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.oO00ooO0

internal class TaskCollector(fragment: AutoGpsDialogFragment, context: Context, val tasksById: Map<*, *>, val results: MutableList<Any>) : oO00ooO0<Any> {
    override fun accept(item: Any) {
        val routeInfo = item as RouteInfo
        results.add(routeInfo)
    }
}

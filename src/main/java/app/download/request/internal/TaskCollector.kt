package app.download.request.internal

import android.content.Context
import app.route.RouteInfo
import io.reactivex.rxjava3.functions.Consumer as oO00ooO0

internal class TaskCollector(fragment: AutoGpsDialogFragment, context: Context, val tasksById: Map<*, *>, val results: MutableList<Any>) : oO00ooO0<Any> {
    override fun accept(item: Any) {
        val routeInfo = item as RouteInfo
        results.add(routeInfo)
    }
}

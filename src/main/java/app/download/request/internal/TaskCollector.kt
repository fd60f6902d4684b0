/*
 * Collects every item it receives into the results list that the caller owns.
 */
package app.download.request.internal

import android.content.Context
import app.route.RouteInfo
import io.reactivex.rxjava3.functions.Consumer

internal class TaskCollector(fragment: AutoGpsDialogFragment, context: Context, val tasksById: Map<*, *>, val results: MutableList<Any>) : Consumer<Any> {
    override fun accept(item: Any) {
        // Any item that is not a RouteInfo makes this cast throw.
        val routeInfo = item as RouteInfo
        results.add(routeInfo)
    }
}

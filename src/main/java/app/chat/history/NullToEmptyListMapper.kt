/*
 * Maps an ApiResponse to its data list and turns null data into an empty list.
 */
package app.chat.history

import io.reactivex.rxjava3.functions.Function

internal object NullToEmptyListMapper : Function<Any?, List<*>> {
    override fun apply(it: Any?): List<*> {
        return (it as ApiResponse<*>).getData() as List<*>? ?: emptyList<Any?>()
    }
}

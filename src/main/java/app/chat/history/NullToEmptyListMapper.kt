package app.chat.history

import reactive.core.base.functions.ValueMapper

internal object NullToEmptyListMapper : ValueMapper<Any?, List<*>> {
    override fun apply(it: Any?): List<*> {
        return (it as ApiResponse<*>).data as List<*>? ?: emptyList<Any?>()
    }
}

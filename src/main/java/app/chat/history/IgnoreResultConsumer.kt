package app.chat.history

import app.ad.slot.cache.model.AdResult
import app.model.ValueConsumer

internal object IgnoreResultConsumer : ValueConsumer<Any?> {
    override fun accept(result: Any?) {
        // The result is only cast and otherwise ignored
        @Suppress("UNUSED_EXPRESSION")
        (result as AdResult<*>?)
    }
}

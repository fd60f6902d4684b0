package app.chat.history

import reactive.core.base.functions.ValueMapper
import reactive.core.base.internal.operators.sources.EmptySource
import reactive.core.base.stream.FragmentProvider

internal object LongToValueMapper : ValueMapper<Any?, Any> {
    override fun apply(it: Any?): Any {
        val accountId = it as Long
        val empty: FragmentProvider<Any> = EmptySource.INSTANCE
        return empty
    }
}

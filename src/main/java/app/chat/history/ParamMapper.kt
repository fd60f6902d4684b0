package app.chat.history

/** Turns a reported value into event parameters: a map's entries as text, any other value under its class name. */
object ParamMapper {
    fun map(value: Any?): Map<String, String> = when (value) {
        null -> emptyMap()
        is Map<*, *> -> value.entries.associate { it.key.toString() to it.value.toString() }
        else -> mapOf(value.javaClass.simpleName to value.toString())
    }
}

/** Formats a reported error or value as event parameters, as [ParamMapper] does. */
object ObjectFormatter {
    fun format(value: Any?): Map<String, String> = ParamMapper.map(value)
}

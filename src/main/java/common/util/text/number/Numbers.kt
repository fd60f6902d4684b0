package common.util.text.number

/** The number a text holds, or null when it holds none. */
fun String.toFloatOrNull(): Float? = try {
    toFloat()
} catch (e: NumberFormatException) {
    null
}

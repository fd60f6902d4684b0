package app.io.filter.core.log.output

/** Tagged printers for the Java callers that name this package; they print like app.io.filter.Logger2. */
object Logger2 {

    class Instance(tag: String) : app.io.filter.Logger2.Printer(tag)

    @JvmStatic
    fun create(tag: String): Instance = Instance(tag)
}

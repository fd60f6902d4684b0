package app.di

/** The checks a hand-built component makes on its modules. */
object ModuleChecks {
    fun <T> requireModule(module: T?, type: Class<T>): T =
        module ?: throw IllegalStateException(type.canonicalName + " must be set")
}

/*
 * Runs the wrapped Runnable for every value it is given, ignoring the value itself.
 */
package app.splash

import app.model.ValueConsumer

class RunnableCallback<T>(private val action: Runnable) : ValueConsumer<Any?> {
    override fun accept(boolean: Any?) {
        this.action.run()
    }
}

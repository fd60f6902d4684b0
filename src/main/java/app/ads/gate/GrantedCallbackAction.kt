package app.ads.gate

import app.model.ValueConsumer

/** Reports success whatever result code it receives. */
class GrantedCallbackAction(val callback: ValueConsumer<Boolean>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        callback.accept(true)
    }
}

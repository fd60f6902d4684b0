package ad.fullscreen.listener

import app.ad.slot.cache.model.AdResult
import app.model.ValueConsumer

class InvokeConsumer<T>(@JvmField val target: (EventStatus) -> Unit) : ValueConsumer {

    override fun accept(o: Any?) {
        target.invoke((o as AdResult<out EventStatus>).status)
    }
}

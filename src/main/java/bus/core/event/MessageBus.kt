package bus.core.event

import org.greenrobot.eventbus.EventBus

/** Posts the clean pages' events (ItemKey) on the app's event bus, where the WeChat/QQ page subscribes to them. */
class MessageBus private constructor() {

    fun setValue(event: Any) {
        EventBus.getDefault().post(event)
    }

    companion object {
        @JvmStatic
        fun create(): MessageBus = MessageBus()
    }
}

package app.scene.core.popup.scenes.data

/** A popup scene: its config (id and type), its priority among the scenes and whether it may show now. */
open class PopupScene(@JvmField val config: Config, @JvmField val priority: Int) {
    /** The key of the flow the scene shows in. */
    var flowKey = ""

    class Config(@JvmField val id: Int, @JvmField val type: Int)

    /** A scene may show unless the given time lies before the earliest time it allows (none by default). */
    open fun isAvailable(now: Long?): Boolean = true
}

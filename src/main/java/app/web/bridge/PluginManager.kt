package app.web.bridge

/**
 * The app-wide plug-in state set up by BaseStartup.prepare: the settings of the start-up and the app's name.
 */
class PluginManager private constructor() {

    @Volatile
    var apiHolder: PluginConfig? = null

    @Volatile
    var name: String = ""

    /** The plug-ins' receiver of screen changes, once one is set. */
    @Volatile
    var receivers: ScreenStateReceiver? = null

    companion object {
        private val instance = PluginManager()

        @JvmStatic
        fun create(): PluginManager = instance

        /** The factory that callers reach as PluginManager.FACTORY.create(). */
        val FACTORY get() = this
    }
}

package app.web.bridge

/**
 * The app-wide plug-in state set up by BaseStartup.prepare: the settings of the start-up and the app's name.
 */
class PluginManager private constructor() {

    @Volatile
    var apiHolder: PluginConfig? = null

    @Volatile
    var name: String = ""

    companion object {
        private val instance = PluginManager()

        @JvmStatic
        fun create(): PluginManager = instance
    }
}

package app.web.bridge

import java.util.concurrent.Callable

/**
 * Settings the application's delegate gives the start-up (BaseStartup.createConfig): whether this is a debug build,
 * and the app's display name.
 */
class PluginConfig(
    val debug: Boolean,
    val nameProvider: Callable<String>
)

/*
 * Runs application startup around a PluginConfig supplied by the subclass. preAttach copies the
 * config's debug flag into DebugMarker, builds a log tag from the process name, runs a StartupTask
 * and hands it and the base tag to Logger2, then installs ErrorReporter as the error handler.
 * prepare calls createConfig again and gives that config and its name to a new PluginManager.
 * initStorage either logs through Logger2 or opens the AppProxy feature.
 */
package app.delegate

import android.app.Application
import android.content.Context
import app.base.ui.AppInitializer
import app.debug.cache.AppProxy
import app.debug.cache.DebugMarker
import app.io.filter.Logger2
import app.io.filter.StartupTask
import app.log.util.LogHelper
import app.text.codec.StringCodec
import app.util.files.ProcessNameProvider
import app.web.bridge.PluginConfig
import app.web.bridge.PluginManager
import broadcast.ReceiverProvider
import crash.report.ErrorDispatcher
import java.util.concurrent.Callable
import text.cipher.StringCipher

public abstract class BaseStartup(val app: Application) : AppInitializer(app),
    ReceiverProvider {
    /**
     * Set in preAttach from the config's debug flag.
     */
    var initGate = false

    init {
        StringCodec.decode(byteArrayOf(), 81)
    }

    var storedValue = ""


    /**
     * Called once in preAttach and once in prepare.
     */
    abstract fun createConfig(): PluginConfig

    override fun preAttach() {
        val cfg: PluginConfig = createConfig()
        initGate = cfg.debug
        DebugMarker.forceDebug = initGate
        // The provider returns the Application each time it is called, not a copy taken now.
        DebugMarker.contextProvider = Callable<Context> { app }

        // Suffix of the process name after ':' marks a secondary process
        val proc: String = ProcessNameProvider.getProcessName()
        var tail = ""
        if (proc.isNotEmpty()) {
            val colon = proc.indexOf(':')
            // Requiring colon > 0 skips a name that starts with ':'; for "pkg:remote" the tail is
            // "remote", and for "pkg" it stays empty.
            if (colon > 0) tail = proc.substring(colon + 1)
        }

        val baseTag: String = StringCipher.decode(byteArrayOf(), 132)
        // The main process logs under the base tag alone, while a secondary process gets the base
        // tag joined with its suffix.
        val logTag: String = if (tail.isEmpty()) {
            baseTag
        } else {
            LogHelper.appendDecodedWithText(
                byteArrayOf(0x81.toByte(), 0xBB.toByte()), 187,
                LogHelper.newBuilderOf(baseTag), tail
            ).toString()
        }
        val task = StartupTask(app, logTag, DebugMarker.isDebugEnabled())
        task.run()
        // Logger2 receives the task only after run() returns, and the info message below is logged
        // after that.
        Logger2.task = task
        Logger2.tag = baseTag

        Logger2.logInfo(StringCipher.decode(byteArrayOf(), 160))
        ErrorDispatcher.handler = ErrorReporter()
    }

    override fun prepare() {
        val cfg: PluginConfig = createConfig()
        val pm = PluginManager.create()
        pm.apiHolder = cfg
        pm.name = cfg.nameProvider.call()
    }

    override fun attachBaseContext(ctx: Context?) {
        StringCipher.decode(byteArrayOf(), 255)
        super.attachBaseContext(ctx)
    }

    override fun onCreate() {
        StringCodec.decode(byteArrayOf(), 139)
        super.onCreate()
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 104)
        }

        @JvmStatic
        fun initStorage(startup: BaseStartup) {
            val agent: AppProxy = AppProxy.instance
            if (agent.isFeatureEnabled) {
                // Decodes an obfuscated message in place
                val bytes = byteArrayOf()
                for (index in 26 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 0x84).toByte()
                Logger2.create(StringCodec.decode(byteArrayOf(), 249))
                    .log(String(bytes, Charsets.UTF_8))
            } else {
                agent.openFeature()
            }
        }
    }
}

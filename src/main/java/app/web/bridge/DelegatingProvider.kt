package app.web.bridge

import android.content.Context

/**
 * The optional plug-in that the app hands a tool to: the tool scan lists it as missing while none is installed,
 * the "fix it" menu opens it, and agreeing to the consent unloads what it had loaded before. A plug-in registers
 * itself as the delegate; with none registered nothing is installed and open / unload have nothing to do.
 */
class DelegatingProvider private constructor() {

    interface Delegate {
        fun open(context: Context)

        fun unload()
    }

    @Volatile
    var delegate: Delegate? = null

    fun open(context: Context) {
        delegate?.open(context)
    }

    fun unload() {
        delegate?.unload()
    }

    companion object {
        @JvmStatic
        val instance = DelegatingProvider()

        @JvmStatic
        fun isInstalled(): Boolean = instance.delegate != null
    }
}

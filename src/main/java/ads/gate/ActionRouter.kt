package ads.gate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The out-of-app triggers' router: the handlers kept under their keys (a popup page looks up the refresh task it
 * shows the state of; what registers a handler is not among the sources, so none is kept) and the scope their
 * background steps run in.
 */
class ActionRouter private constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val handlers = HashMap<String, Any>()

    fun findHandler(key: String): Any? = synchronized(handlers) { handlers[key] }

    companion object {
        private val router by lazy { ActionRouter() }

        @JvmStatic
        fun instance(): ActionRouter = router

        @JvmStatic
        fun get(): ActionRouter = router
    }
}

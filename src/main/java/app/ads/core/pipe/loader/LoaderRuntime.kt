package app.ads.core.pipe.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope the trigger's background steps run in. */
class LoaderRuntime private constructor() {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        private val shared by lazy { LoaderRuntime() }

        @JvmStatic
        fun getInstance(): LoaderRuntime = shared
    }
}

package exec.pool

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's worker pools. */
object WorkerPools {
    @JvmField
    val BACKGROUND: Executor = Executors.newCachedThreadPool()
}

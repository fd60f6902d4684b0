package common.core.base.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Coroutine helpers of the base layer. */
object AppUtils {
    /** Runs [block] on [context] and returns its result. */
    suspend fun <T> withDispatcher(context: CoroutineContext, block: () -> T): T = withContext(context) { block() }
}

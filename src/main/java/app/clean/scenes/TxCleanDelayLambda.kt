/*
 * Suspends for 700 milliseconds without blocking the thread, then returns true.
 */
package app.clean.scenes

import kotlinx.coroutines.delay

/**
 * 延迟 700 毫秒后返回 true。
 */
class TxCleanDelayLambda : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700L)
        return true
    }
}

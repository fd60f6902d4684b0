package app.clean.scenes

import kotlinx.coroutines.delay

/**
 * 类  描  述：延迟 700 毫秒后返回 true
 */
class CleanDelayCoroutine : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        delay(700)
        return true
    }
}

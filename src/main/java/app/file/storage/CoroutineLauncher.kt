/*
 * Runs suspend blocks on a lazily created MainScope and catches any Throwable from a block,
 * printing its stack trace instead of letting it escape.
 */
package app.file.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object CoroutineLauncher{//协程启动接口
    /**
     * Created on the first launch call; nothing here cancels it, so each launched job runs until
     * it finishes.
     */
    private val scope:CoroutineScope by lazy { MainScope() }
    fun <T> launch(block:suspend()->T):Job{//启动协程
        return scope.launch {
            try {
                block()
            }catch(e:Throwable){
                e.printStackTrace()
            }
        }
    }
}

package app.page.executor

import android.os.Handler
import java.util.concurrent.Executor

/**
 * Bridge 任务执行器
 * 将任务交给代理执行
 *
 * @param delegate Bridge 代理，实际的任务执行处理器
 */
class BridgeExecutor(
    val delegate: Handler
) : Executor {
    /**
     * 执行给定的任务
     * 将任务提交给代理
     *
     * @param command 要执行的任务
     */
    override fun execute(command: Runnable) {
        delegate.post(command)
    }
}

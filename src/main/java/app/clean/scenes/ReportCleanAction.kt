/*
 * Passes the fragment's item list to the task registry singleton under the fixed id 2.
 */
package app.clean.scenes

import app.task.dispatch.registry.TaskRegistry
import com.vellafen.module.tx.TxCleanFragment

/**
 * 类  描  述：将条目列表提交给任务注册表
 */
class ReportCleanAction(val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            TaskRegistry.getInstance().updateTasks(2, itemList)
        }
    }
}

/*
 * Hands the fragment's itemList, filled by CleanScenesLauncher, to TaskRegistry.updateTasks with
 * 4.
 */
package app.clean.scenes

import app.task.dispatch.registry.TaskRegistry
import com.vellafen.module.tx.TxCleanFragment

class CleanTrackAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        TaskRegistry.getInstance().updateTasks(4, fragment.itemList)
    }
}

/*
 * Toggles one cleanup entry's selection in the StateViewModel state, keeping the total size and
 * the selected list in step, then republishes the state.
 */
package app.clean.scenes

import app.cleanup.model.CleanupEntry
import app.viewmodel.StateViewModel
import com.vellafen.module.tx.TxCleanFragment

/**
 * 分类条目勾选切换回调：
 * 勾选时累加条目大小，并将条目移到选中集合末尾；
 * 取消时扣减大小并从选中集合移除。
 * 最终将更新后的清理状态提交到 ViewModel。
 */
class SelectionToggleLambda(private val fragment: TxCleanFragment) : Function2<Boolean, CleanupEntry, Unit> {
    override fun invoke(p1: Boolean, p2: CleanupEntry) {
        val isChecked = p1
        val entry = p2
        val viewModel = fragment.mModel as StateViewModel
        if (isChecked) {
            viewModel.state.size += entry.size
            // Removing before re-adding keeps the entry once and moves it to the end; checking a
            // 200-byte entry at total 300 gives 500.
            if (viewModel.state.entries?.contains(entry) == true) {
                viewModel.state.entries?.remove(entry)
            }
            viewModel.state.entries?.add(entry)
        } else {
            viewModel.state.size -= entry.size
            if (viewModel.state.entries?.contains(entry) == true) {
                viewModel.state.entries?.remove(entry)
            }
        }
        // Reassigning the same state object notifies observers.
        viewModel.states.value = viewModel.state
    }
}

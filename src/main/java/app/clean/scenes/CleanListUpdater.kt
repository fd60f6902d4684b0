/*
 * Rebuilds the shared view model state from a new entry list. It zeroes and re-sums the totals
 * from each entry's size, replaces the state's entries and republishes the state.
 */
package app.clean.scenes

import app.cleanup.model.CleanupEntry
import app.viewmodel.StateViewModel

/**
 * 类  描  述：清底列表Updater
 */
class CleanListUpdater(val owner: CleanListObserver<*>) : (ArrayList<CleanupEntry>) -> Unit {
    override fun invoke(data: ArrayList<CleanupEntry>) {
        val model = owner.fragment.mModel as StateViewModel
        // 清零后按条目大小重新累加，再替换条目列表并发布
        model.state.entries = ArrayList()
        val group = model.state
        group.count = 0L
        group.size = 0L
        for (entry in data) {
            val current = model.state
            current.count += entry.size
            current.size += entry.size
        }
        model.state.entries?.clear()
        model.state.entries?.addAll(data)
        // Writing the mutated state back to states is what lets its observers see the new totals
        // and entries.
        model.states.value = model.state
    }
}

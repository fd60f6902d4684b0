/*
 * Handles a tap on a tool row by giving the tapped item to the fragment's ToolsViewModel, then
 * flipping its checked flag, stamping its update time and redrawing that row. Afterwards the whole
 * tool list held in the view model's live data is saved through its repository inside a launched
 * block.
 */
package app.tools.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.ViewModelLauncher
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import app.shortcut.tools.model.ToolItem
import ui.fragment.base.OnItemClickListener

class MenuItemClickListener(
    val owner: ToolsFragment,
    val holder: MultiTypeAdapter
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, tool: Any?) {
        // Throws ClassCastException when the item is null or not a ToolItem.
        tool as ToolItem

        var appVm = (owner.mModel as ToolsViewModel)

        val context = owner.requireContext()

        appVm.handleToolClick(
            context,
            tool
        )

        var viewModel = owner.mModel as ToolsViewModel

        tool.let {
            var adapter: RecyclerView.Adapter<*> = holder

            it.updateTime = System.currentTimeMillis()

            // Both branches redraw the same position; only the stored flag differs.
            if (!it.checked) {
                it.checked = true
                adapter.notifyItemChanged(position)
            } else {
                it.checked = false
                adapter.notifyItemChanged(position)
            }

            // Persist the current tool list after the checked state changed
            ViewModelLauncher.launchSafely(viewModel) {
                val toolList = viewModel.toolsLiveData.value
                // If the live data holds no list yet, the block ends without saving.
                val tools = toolList?.items ?: return@launchSafely
                viewModel.repository.saveTools(tools)
            }
        }
    }
}

package app.tools.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.ViewModelLauncher
import app.binder.registry.BinderRegistry
import app.shortcut.tools.model.ToolItem
import ui.fragment.base.OnItemClickListener

class MenuItemClickListener(
    val owner: FileBrowserFragment,
    val holder: BinderRegistry
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int, tool: Any?) {
        tool as ToolItem

        var appVm = (owner.outer.mModel as ToolsViewModel)

        val context = owner.outer.requireContext()

        appVm.handleToolClick(
            context,
            tool
        )

        var viewModel = owner.outer.mModel as ToolsViewModel

        tool.let {
            var adapter: RecyclerView.Adapter<*> = holder

            it.updateTime = System.currentTimeMillis()

            if (!it.isChecked) {
                it.isChecked = true
                adapter.notifyItemChanged(position)
            } else {
                it.isChecked = false
                adapter.notifyItemChanged(position)
            }

            // Persist the current tool list after the checked state changed
            ViewModelLauncher.launchSafely(viewModel) {
                val toolList = viewModel.toolsLiveData.value
                val tools = toolList?.items ?: return@launchSafely
                viewModel.repository.saveTools(tools)
            }
        }
    }
}

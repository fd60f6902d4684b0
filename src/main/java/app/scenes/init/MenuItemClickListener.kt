/*
 * Handles taps on home menu rows. ToolItem entries go to the tools view model, and any other scene
 * item is opened through the home view model. In both cases the home view model then refreshes the
 * tapped row through the binder registry.
 */
package app.scenes.init

import android.view.View

import app.cleanup.base.list.listener.OnItemClickListener
import app.cleanup.scenes.model.SceneItemModel
import app.shortcut.tools.model.ToolItem
import app.list.binder.BinderRegistry

internal class MenuItemClickListener(
    val fragmentHolder: HomeFragmentHolder,
    val actionHandler: BinderRegistry,
) : OnItemClickListener {

    override fun onItemClick(
        view: View,
        position: Int,
        data: Any?,
    ) {
        // The cast throws if the click passes data that is not a SceneItemModel.
        val cleanupModel = data as SceneItemModel
        // Tool entries are handled by the tools view model, everything else opens a scene
        if (cleanupModel is ToolItem) {
            fragmentHolder.fragment.getToolsViewModel().handleToolClick(fragmentHolder.fragment.requireActivity(), cleanupModel)
        } else {
            fragmentHolder.fragment.getHomeViewModel()
                .openScene(fragmentHolder.fragment.requireActivity(), cleanupModel)
        }
        fragmentHolder.fragment.getHomeViewModel().refreshItem(actionHandler, position, cleanupModel)
    }
}

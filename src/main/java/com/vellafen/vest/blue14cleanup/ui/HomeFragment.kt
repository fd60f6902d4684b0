package com.vellafen.vest.blue14cleanup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.home.viewmodel.task.HomeViewModel
import app.scenes.init.SceneViewModel
import app.scenes.init.SceneViewModelFactory
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory

/**
 * The cleaner home page, as its item listeners use it: the view models that open a clicked scene or tool, shared
 * with the activity's other pages (the header's SceneViewModel, the tools page's ToolsViewModel).
 */
class HomeFragment : Fragment() {

    fun getHomeViewModel(): HomeViewModel =
        ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)

    fun getToolsViewModel(): ToolsViewModel =
        ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)

    companion object {
        @JvmStatic
        fun getHomeViewModel(fragment: HomeFragment): HomeViewModel = fragment.getHomeViewModel()

        @JvmStatic
        fun getToolsViewModel(fragment: HomeFragment): ToolsViewModel = fragment.getToolsViewModel()
    }
}

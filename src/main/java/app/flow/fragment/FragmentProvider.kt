package app.flow.fragment

import androidx.fragment.app.Fragment
import app.config4.AppSettings
import app.launch.AdLoaderBuilder
import app.web.action.ActionListener

interface FragmentProvider {
    fun createFragment(layoutConfig: AppSettings.AdSlot, actionListener: ActionListener): Fragment?
    fun setCallback(callback: AdLoaderBuilder)

    companion object {
        /** The step's page maker for the flow's slot label ([FlowFragmentFactory.createProvider]). */
        @JvmStatic
        fun createProvider(params: FlowParams): FragmentProvider? = FlowFragmentFactory.createProvider(params)
    }
}

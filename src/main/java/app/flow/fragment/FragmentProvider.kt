package app.flow.fragment

import androidx.fragment.app.Fragment
import app.config4.AppSettings
import app.config4.TaskInfo
import app.io.filter.Logger2
import app.launch.AdLoaderBuilder
import app.web.action.ActionListener

interface FragmentProvider {
    fun createFragment(layoutConfig: AppSettings.AdSlot, actionListener: ActionListener): Fragment?
    fun setCallback(callback: AdLoaderBuilder)

    companion object {
        /** The step's page maker for the flow's slot label ([FlowFragmentFactory.createProvider]). */
        @JvmStatic
        fun createProvider(params: FlowParams): FragmentProvider? = FlowFragmentFactory.createProvider(params)

        /** The end of a web task page ([app.flow.adfragment.WebPageFragment]): its task and how it ended. */
        operator fun invoke(page: TaskInfo): TaskEnd = TaskEnd(page)
    }

    /** A web task's end: [sourceType] 1 when its page resolved its url, 3 when it was handed on, 2 otherwise. */
    class TaskEnd(val page: TaskInfo) : Runnable {
        var sourceType = 0

        override fun run() {
            Logger2.create("FlowTask").log(page.url + " " + sourceType)
        }
    }
}

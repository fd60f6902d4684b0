/*
 * Supplies a web-page fragment for an ad slot by picking one random item from the current
 * session's ad config. createFragment returns null in three cases, each after setting a log on a
 * new secondary session: there is no config, the config has no items, or no item can be picked.
 * Otherwise it passes the chosen item to createWebFragment. setCallback configures the loader
 * builder on its own.
 */
package app.flow.adfragment

import androidx.fragment.app.Fragment
import kotlin.random.Random
import app.config.online.SessionManager
import app.config4.AppSettings
import app.config4.TaskInfo
import app.flow.fragment.FlowFragmentFactory
import app.flow.fragment.FragmentProvider
import app.launch.AdLoaderBuilder
import app.lockscreen.ui.SessionFactory
import app.web.action.ActionListener

/**
 * 从当前会话的广告配置中随机选取一项，生成对应的网页Fragment
 */
class AdFragmentFactory(flowParams: FlowFragmentFactory.FlowParams) : FragmentProvider {
    override fun createFragment(
        slot: AppSettings.AdSlot,
        listener: ActionListener
    ): Fragment? {
        val config = SessionManager.getSession()?.adConfig
        // Reached both when there is no current session and when the session has no adConfig.
        if (config == null) {
            SessionFactory.createSecondarySession()
                .log = "qtmLEqEIh8LlDvGgFA=="
            return null
        }
        if (!config.hasItems()) {
            //打印log
            SessionFactory.createSecondarySession()
                .log = "qtmL1PzmgOn/m+6H0c6KI+iNlRk="
            return null
        }
        // randomOrNull gives null only for an empty list, so this step depends on items being
        // non-null once hasItems passed.
        val item = config.items!!.randomOrNull(Random)
        if (item != null) {
            return createWebFragment(item)
        } else {
            SessionFactory.createSecondarySession()
                .log = "qtmL1PzmgOn/m+6Htw=="
            return null
        }
    }

    fun createWebFragment(taskInfo: TaskInfo): WebPageFragment {
        val fragment = WebPageFragment()
        fragment.page = taskInfo
        return fragment
    }

    override fun setCallback(builder: AdLoaderBuilder) {
        builder.showTitle = false
        builder.clearStack = true
    }
}

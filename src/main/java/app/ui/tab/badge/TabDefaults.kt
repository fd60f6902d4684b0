package app.ui.tab.badge

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.tabs.BaseTab
import com.google.android.material.tabs.TabLayout

/**
 * The default look of a main-screen tab (TabConfig.defaults): the tab's icon over its title.
 * BadgeTabView, the tab view with badges, waits on its binding (app.ui.kits.base) to come into the build.
 */
class TabDefaults {

    fun apply(context: Context, tab: TabLayout.Tab, tabInfo: BaseTab): View {
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.text = tabInfo.title
        if (tabInfo.iconRes != 0) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, tabInfo.iconRes, 0, 0)
        }
        view.isSelected = tab.isSelected
        return view
    }

    companion object {
        @JvmStatic
        val current: TabDefaults by lazy { TabDefaults() }
    }
}

package app.ui.tab.badge

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.tabs.BaseTab
import com.google.android.material.tabs.TabLayout

/** The default look of a bottom tab (TabConfig's style provider): a BadgeTabView with the tab's icon and title. */
class TabDefaults {

    fun apply(activity: FragmentActivity, tab: TabLayout.Tab, tabInfo: BaseTab): View {
        return BadgeTabView(activity).apply {
            setImageResource(tabInfo.iconRes)
            setText(tabInfo.title)
            isSelected = tab.isSelected
        }
    }

    companion object {
        @JvmStatic
        val current = TabDefaults()
    }
}

/*
 * Turns the host view's tab descriptors into fragment pages, hands the usable ones to a pager
 * adapter, and gives each TabLayout tab a styled custom view. It also keeps tab badges current
 * from local broadcasts. The adapter is created on first use and attached to the host's view pager
 * during refreshTabs. Selection and badge lookups go through adapter.tabs, so they rely on
 * refreshTabs having run. The badge receiver is registered on ON_CREATE and removed on ON_DESTROY,
 * which only happens once this object is added as an observer to a lifecycle.
 */
package com.tz.gg.kits.newtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.fragment.app.FragmentActivity
import app.common.codec.text.bytes.ByteArrayHelper
import app.common.format.text.StringBuilderHelper
import app.io.filter.Logger2 as AppLogger
import app.tabs.TabsHelper
import app.tabs.TabsView
import app.kit.core.ui.tabs.adapter.TabsAdapter
import app.ui.tab.badge.BadgeView
import app.ui.tab.badge.TabConfig
import com.google.android.material.tabs.TabLayout
import lib.base.util.lifecycle.WishLifeCycle
import support.codec.ByteStringDecoder

class TabsManager(
    private val activity: FragmentActivity,
    private val tabLayoutHost: TabsView
) : LifecycleObserver {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 208)
        }
    }

    /**
     * The adapter is built from the activity's support fragment manager and is reached only
     * through adapter.
     */
    private val adapterLazy = WishLifeCycle.defaultLazy {
        TabsAdapter(activity.supportFragmentManager)
    }

    val adapter get() = adapterLazy.value

    // Forwards the selected position and its tab to the host view
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // The tab position is used directly as an index into adapter.tabs, so TabLayout order must
        // match the list last passed to adapter.update; a position past its end throws.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val position = tab.position
            tabLayoutHost.selectTab(position, adapter.tabs[position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Resolves a page for each descriptor, keeps the usable ones, feeds them to the adapter, then
     * restyles every tab in the TabLayout.
     */
    fun refreshTabs() {
        AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 234), ByteStringDecoder.decode(byteArrayOf(), 48))
        val tabs = tabLayoutHost.tabs
        // A null or empty list returns early, leaving the pager and its adapter with their
        // previous contents.
        if (tabs.isNullOrEmpty()) {
            AppLogger.logDebug(ByteStringDecoder.decode(byteArrayOf(), 216), ByteStringDecoder.decode(byteArrayOf(), 172))
            return
        }
        AppLogger.logError(ByteArrayHelper.decode(byteArrayOf(), 31), ByteStringDecoder.decode(byteArrayOf(), 49))
        tabs.forEach {
            // Unavailable descriptors get no page resolved here and are dropped again by the
            // filter below.
            if (it.isAvailable().not()) {
                AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 235), ByteArrayHelper.decode(byteArrayOf(), 113) + it.type + ByteArrayHelper.decode(byteArrayOf(), 212))
                return@forEach
            }
            // A descriptor that already has a page keeps it, so its fragment is resolved at most
            // once across repeated refreshes.
            if (it.page != null) {
                return@forEach
            }
            var fragment: Fragment? = null
            try {
                // A ready fragment is preferred; otherwise this blocks the calling thread until
                // the provider's first emission. If that throws, or neither source exists, page
                // stays null.
                fragment = it.fragment ?: it.fragmentProvider?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            it.page = fragment

        }
        AppLogger.logError(ByteArrayHelper.decode(byteArrayOf(), 112), ByteStringDecoder.decode(byteArrayOf(), 224))

        // Example: four descriptors, one unavailable and one whose provider failed, leave two tabs
        // for the adapter.
        val availableTabs = tabs.filter {
            it.isAvailable() && it.page != null
        }
        AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 12), ByteArrayHelper.decode(byteArrayOf(), 91) + availableTabs.size)

        // The adapter is attached only once; later refreshes only replace its contents.
        if (tabLayoutHost.viewPager.adapter === null) {
            tabLayoutHost.viewPager.adapter = adapter
        }
        adapter.update(availableTabs)
        AppLogger.logError(ByteArrayHelper.decode(byteArrayOf(), 89), ByteStringDecoder.decode(byteArrayOf(), 143) + tabLayoutHost.tabLayout.tabCount)
        // The index i is also used to read adapter.tabs, which assumes the TabLayout now has one
        // tab per adapter entry, in the same order.
        for (i in 0 until tabLayoutHost.tabLayout.tabCount) {
            val tab = tabLayoutHost.tabLayout.getTabAt(i) ?: continue
            val tabInfo = adapter.tabs[i]
            val tabView = TabConfig.tabFactory.styleProvider.apply(activity, tab, tabInfo) as View
            val tag = ByteArrayHelper.decode(byteArrayOf(), 99)
            val builder = StringBuilder()
            StringBuilderHelper.appendDecoded(byteArrayOf(), 174, builder, i)
            AppLogger.logError(tag, builder.append(ByteArrayHelper.decode(byteArrayOf(), 136)).append(tabInfo.type).toString())
            // Stores the tab's type on the TabLayout tab alongside its styled custom view.
            tab.tag = tabInfo.type
            tab.customView = tabView
        }
        // Runs only after every tab has its custom view, so the host refreshes with the final
        // styling.
        tabLayoutHost.refresh()
        AppLogger.logError(ByteArrayHelper.decode(byteArrayOf(), 215), ByteArrayHelper.decode(byteArrayOf(), 45))
    }

    /**
     * The index is passed in the same argument slot that the badge receiver fills with a tab type.
     * A null result leaves the current selection unchanged.
     */
    fun resetTabAt(index: Int) {
        val tab =
            TabsHelper.getTabForType(
                tabLayoutHost.tabLayout,
                adapter.tabs,
                index
            )
        tab?.select()
    }

    /**
     * Handles one action. It finds the tab for the broadcast's tab type and shows either a count
     * or a dot on it.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            AppLogger.logError(ByteArrayHelper.decode(byteArrayOf(), 37), ByteStringDecoder.decode(byteArrayOf(), 81) + action)
            when (action) {
                ByteStringDecoder.decode(byteArrayOf(), 113) -> {
                    // Missing extras default to type -1, dot false and count -1.
                    val tabType = intent.getIntExtra(ByteArrayHelper.decode(byteArrayOf(), 132), -1)
                    val showDot = intent.getBooleanExtra(ByteArrayHelper.decode(byteArrayOf(), 254), false)
                    val badgeCount = intent.getIntExtra(ByteArrayHelper.decode(byteArrayOf(), 252), -1)
                    AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 214), ByteArrayHelper.decode(byteArrayOf(), 4) + showDot + ByteStringDecoder.decode(byteArrayOf(), 58) + badgeCount)
                    // A positive count sets a numeric badge. Zero or negative, including a missing
                    // count, sets the dot state instead: count 3 shows 3, while count 0 with
                    // showDot true shows a dot.
                    if (badgeCount > 0) {
                        val tab = TabsHelper.getTabForType(tabLayoutHost.tabLayout, adapter.tabs, tabType)
                        if (tab != null) {
                            val tabView = tab.customView
                            // Tabs whose custom view is not a BadgeView are left unchanged.
                            if (tabView is BadgeView) {
                                tabView.setBadge(badgeCount)
                            }
                        } else {
                            AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 136), ByteArrayHelper.decode(byteArrayOf(), 148) + tabType)
                        }
                    } else {
                        val tab = TabsHelper.getTabForType(
                            tabLayoutHost.tabLayout,
                            adapter.tabs,
                            tabType
                        )
                        if (tab != null) {
                            val tabView = tab.customView
                            if (tabView is BadgeView) {
                                tabView.setBadge(showDot)
                            }

                        } else {
                            AppLogger.logError(ByteArrayHelper.decode(byteArrayOf(), 20), ByteArrayHelper.decode(byteArrayOf(), 101) + tabType)
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers the receiver with the activity's LocalBroadcastManager for a single action.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 14), ByteArrayHelper.decode(byteArrayOf(), 98))
        val filter = IntentFilter()
        filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 16))
        LocalBroadcastManager.getInstance(activity).registerReceiver(
            badgeReceiver, filter
        )
    }

    /**
     * Pairs with onCreate. Without this, the manager would keep a reference to the receiver, and
     * through it to this object, after destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.logError(ByteStringDecoder.decode(byteArrayOf(), 91), ByteStringDecoder.decode(byteArrayOf(), 87))
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }
}

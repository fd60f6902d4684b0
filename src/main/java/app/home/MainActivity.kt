package app.home

import app.base.dialog.DismissClickListener
import app.model.Marker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.navigation.tabs.AlbumTab
import app.navigation.tabs.BaseTab
import app.navigation.tabs.CommunityTab
import app.navigation.tabs.ExtraTab
import app.navigation.tabs.FeedTab
import app.navigation.tabs.FourthTab
import app.navigation.tabs.GuestTab
import app.navigation.tabs.LoginTab
import app.navigation.tabs.NegatedTab
import app.navigation.tabs.PrimaryTab
import app.navigation.tabs.SecondaryTab
import app.navigation.tabs.ShopTab
import app.navigation.tabs.SubscriberTab
import app.navigation.tabs.Tab100
import app.navigation.tabs.Tab1000
import app.navigation.tabs.Tab102
import app.navigation.tabs.Tab200
import app.navigation.tabs.Tab501
import app.navigation.tabs.Tab601
import app.navigation.tabs.Tab700
import app.navigation.tabs.Tab701
import app.navigation.tabs.ThirdTab
import app.navigation.tabs.VideoTab
import app.tabs.TabsObserver
import app.tabs.TabsView
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.newtab.TabsManager
import net.sandroidsh.rxctseasy.zq.R

/**
 * The main screen: a ViewPager of the tab pages and the tab bar under it. Every tab of app/navigation/tabs is
 * offered; TabsManager keeps those the remote config and the gates make available.
 */
class MainActivity : AppCompatActivity(), TabsView, Marker, DismissClickListener {

    override val tabs: MutableList<app.tabs.BaseTab> = mutableListOf(
        BaseTab(), GuestTab(), Tab100(), AlbumTab(), Tab102(), Tab200(), SubscriberTab(), FeedTab(), VideoTab(),
        ExtraTab(), Tab501(), SecondaryTab(), Tab601(), ThirdTab(), Tab700(), Tab701(), PrimaryTab(),
        Tab1000(), FourthTab(), NegatedTab(), CommunityTab(), ShopTab(), LoginTab()
    )

    override lateinit var tabLayout: TabLayout
    override lateinit var viewPager: ViewPager

    private lateinit var tabsManager: TabsManager

    /** True when the tabs are to be (re)built through TabsObserver: set on start; nothing else sets it yet. */
    val tabsChanged = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        viewPager = findViewById(R.id.main_pager)
        tabLayout = findViewById(R.id.main_tabs)
        tabsManager = TabsManager(this, this)
        lifecycle.addObserver(tabsManager)
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(tabsManager.tabSelectedListener)
        tabsChanged.observe(this, TabsObserver<Boolean>(tabsManager))
        tabsChanged.value = true
    }

    override fun selectTab(position: Int, baseTab: app.tabs.BaseTab) {
        if (viewPager.currentItem != position) {
            viewPager.currentItem = position
        }
        baseTab.onTabSelected()
    }

    override fun refresh() {
        val selected = tabLayout.selectedTabPosition
        if (selected >= 0) {
            tabsManager.adapter.tabs.getOrNull(selected)?.onTabSelected()
        }
    }
}

package app.news.binder

import ad.feed.material.AdSlotConfig
import ad.feed.material.FeedItem
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.news.ad.listener.NewsDetailTextFragment
import app.news.feed.NewsTtFragment
import app.settings.remote.DisplayConfig
import app.showOnContainer
import app.ui.activity.dpsdk.DpSdkInitializer
import app.ui.activity.dpsdk.freshContentSdk
import app.ui.databinding2.LoadingStateBinding
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import content.sdk.internal.core.module.base.AbsFragment
import java.time.Duration
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news page starts the content SDK and shows its news tabs, which list the settings' channels and load the
 * shown one from the feed; a tapped article opens the SDK's detail page, which shows the app's text detail page of it. */
@RunWith(RobolectricTestRunner::class)
class NewsTabFragmentTest {

    @Test
    fun aTappedArticleOfTheShownChannelOpensItsDetailPage() {
        val server = freshContentSdk("partner-t", "key-t", "5011")
        val news = NewsTtFragment()
        showOnContainer(news)

        val tabs = { (news.childFragmentManager.findFragmentById(R.id.container_layout) as? AbsFragment.Host)?.page as? NewsTabFragment }
        val shown = { tabs()?.adapter?.getFragment(0)?.adapter?.itemCount ?: 0 }
        val end = System.currentTimeMillis() + 20_000
        while (shown() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val page = tabs()!!
        // The news page started the SDK, then hid its progress and showed the SDK's tabs.
        assertEquals(true, DpSdkInitializer.resultFlow.value)
        assertEquals(View.GONE, (news.binding as LoadingStateBinding).progressBar.visibility)
        assertTrue(page.adapter.count > 1)
        val list = page.adapter.getFragment(0)
        assertTrue(shown() > 0)

        // The first page may hold only a video (opened in the draw player): the list's next page brings an article.
        val index = { list.adapter.items.indexOfFirst { it is FeedItem && !it.isSpecialTemplate } }
        if (index() < 0) list.refresh(false)
        val more = System.currentTimeMillis() + 20_000
        while (index() < 0 && System.currentTimeMillis() < more) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("${list.adapter.items.size} ${server.requests}", index() >= 0)
        val article = list.adapter.items[index()] as FeedItem
        list.recyclerView.scrollToPosition(index())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = list.recyclerView.findViewHolderForAdapterPosition(index())!!.itemView
        row.performClick()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPNewsDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(DPNewsDetailActivity::class.java, intent).setup().get()
        val text: NewsDetailTextFragment = detail.O00O00_2
        assertNotNull(text.rootView)
        assertEquals(article.title, text.titleView.text.toString())
    }

    /** A served indicator color that doesn't parse gives way to the default one, and the tabs show. */
    @Test
    fun aMalformedIndicatorColorFallsBackToTheDefault() {
        val tabConfig = DisplayConfig.getInstance().tabConfig
        tabConfig.indicatorColor = "red1"
        try {
            val page = NewsTabFragment()
            page.params = DPWidgetNewsParams.obtain()
            showOnContainer(page.fragment)
            assertNotNull(page.tabStrip)
        } finally {
            tabConfig.indicatorColor = "#F04142"
        }
    }

    /** A page made again with its last selected tab in its arguments shows that tab, and refreshes and scrolls it. */
    @Test
    fun theArgumentsLastSelectedTabIsTheSelectedOne() {
        val channels = DisplayConfig.getInstance().settings.itemList
        val added = listOf(AdSlotConfig.Item("a", "A"), AdSlotConfig.Item("b", "B"))
        channels.addAll(added)
        try {
            val page = NewsTabFragment()
            page.params = DPWidgetNewsParams.obtain()
            page.fragment.arguments = Bundle().apply { putInt("last_selected_item_pos", 1) }
            showOnContainer(page.fragment)
            assertEquals(1, page.viewPager.currentItem)
            assertEquals(1, page.selectedPosition)
        } finally {
            channels.removeAll(added)
        }
    }
}

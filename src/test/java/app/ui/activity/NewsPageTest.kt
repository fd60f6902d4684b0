package app.ui.activity

import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.await
import app.event.bridge.AdSlot
import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.log.fragment.LogConfig
import app.log.fragment.LogFragment
import app.model.Result2
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import app.news.NewsWebActivity
import app.news.cache.CacheKey
import app.news.container.NewsFragment
import app.news.list.ui.NewsSingleFragment
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.ui.databinding2.BaseRefreshBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer
import java.io.File
import java.util.Base64

/** U1/N1/N2: the news page the start hands to LogFragment, its data from the own news server, its list page drawing the items, a row opening the article page. */
@RunWith(RobolectricTestRunner::class)
class NewsPageTest {

    @Before
    fun serverAndSlot() {
        FeedServer.start().newsChannels.apply { put("Top", "top"); put("Tech", "tech") }
        // What the online config's observer (BatteryObserver) posts: the news slot, here the own API's.
        LogConfig.instance.listeners.add(Result2(0, "", AdSlot("own", "")))
        // The news ad settings are process-wide (a served config, as in SessionManagerTest, sets others): a config's
        // defaults, an ad row after the first news, then one after every three.
        LogConfig.instance.apply { enabled = false; maxRetries = 1; level = 3 }
    }

    /** The slot's holder is process-wide: later tests find no news slot (a failed result), not this one. */
    @After
    fun noSlot() = LogConfig.instance.listeners.add(Result2(-1))

    @Test
    fun theHolderHandsOutTheNewsPageAndReportsNewsLoadedFromTheServer() {
        // MainApplication's start ran the plug-in NewsAppCallback, which handed FragmentFactory to the holder.
        assertTrue(LogFragment.instance.createFragment(0, "news") is NewsFragment)

        var enabled: Boolean? = null
        // A load under way (the start's, for the config at hand) drops the request: ask until one is answered.
        await { if (enabled == null) LogFragment.instance.observeEnabled { enabled = it }; enabled != null }
        assertEquals(true, enabled)
        val manager = NewsCacheManager.getInstance()
        assertEquals(listOf("Top", "Tech"), manager.cachedTabs!!.map { it.key })
        assertEquals("top", manager.cachedKey)
        assertTrue(manager.cachedNews!!.all { it.name!!.startsWith("top news ") })

        // Asked again within the refresh interval, for the same source: nothing is loaded again, and that is the answer.
        var again: Boolean? = null
        await { if (again == null) LogFragment.instance.observeEnabled { again = it }; again != null }
        assertEquals(false, again)
        // The first channel's list page takes the loaded first page, once, instead of asking the server.
        val loaded = manager.cachedNews!!.map { it.name }
        val (page, _) = listPage(NameValuePair("Top", "top"))
        assertEquals(loaded, page.multiTypeViewModel.dataList.filterIsInstance<MediaItem2>().map { it.name })
        assertNull(manager.cachedNews)
    }

    @Test
    fun aFailedFirstPageShowsTheChannelsSavedPageOrElseTheErrorPageThatReloads() {
        val world = NameValuePair("World", "world")
        // Not on offer and never loaded: the error page, no rows
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsSingleFragment.newInstance(world)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as BaseRefreshBinding
        await { !binding.refreshLayout.isRefreshing }
        val errorPage = binding.toolbarBinding.rootLayout
        assertTrue(errorPage.isShown)
        // It shows its mark (the page has no word), so that there is something to tap
        assertTrue(binding.toolbarBinding.logoImage.run { isShown && drawable != null })
        assertTrue(page.multiTypeViewModel.dataList.isEmpty())

        // On offer: a tap on the error page shows its first page and saves it; taken off again, the saved page is shown
        FeedServer.start().newsChannels["World"] = "world"
        errorPage.performClick()
        await { page.multiTypeViewModel.dataList.any { it is MediaItem2 } }
        assertFalse(errorPage.isShown)
        val saved = page.multiTypeViewModel.dataList.filterIsInstance<MediaItem2>().map { it.name }
        FeedServer.start().newsChannels.remove("World")
        val (again, _) = listPage(world)
        assertEquals((0 until 10).map { "world news $it" }, saved)
        assertEquals(saved, again.multiTypeViewModel.dataList.filterIsInstance<MediaItem2>().map { it.name })
        // Its next page can't be had either: the list ends there
        val layout = (again.binding as BaseRefreshBinding).refreshLayout
        layout.setLoadState(LoadState.LOADING)
        await { layout.getLoadState() == LoadState.NO_MORE }
    }

    /** Hosts the list page of [channel] and waits for its first page; gives the page and the first news row's title view. */
    private fun listPage(channel: NameValuePair): Pair<NewsSingleFragment, TextView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsSingleFragment.newInstance(channel)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = (page.binding as BaseRefreshBinding).recyclerView
        await { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val first = page.multiTypeViewModel.dataList.indexOfFirst { it is MediaItem2 }
        val row = list.findViewHolderForAdapterPosition(first)!!.itemView
        return page to row.findViewById(ViewIds.item_title_tv)
    }

    /** The list page of the first channel, given the page the start's load leaves for it (here one item); its first row's title. */
    private fun firstRowTitle(item: MediaItem2): TextView {
        NewsCacheManager.getInstance().apply {
            currentTabId = NewsLoadManager.getInstance().getDataSourceType()
            cachedKey = "top"
            cachedNews = listOf(item)
        }
        return listPage(NameValuePair("Top", "top")).second
    }

    @Test
    fun theListsEndLoadsTheNextPageAndItsAdRowsKeepTheirSpacing() {
        FeedServer.start().newsChannels["Sport"] = "sport"
        val (page, _) = listPage(NameValuePair("Sport", "sport"))
        (page.binding as BaseRefreshBinding).refreshLayout.setLoadState(LoadState.LOADING)
        val rows = page.multiTypeViewModel.dataList
        await { rows.count { it is MediaItem2 } == 20 && rows.count { it is CacheKey } == 7 }
        assertEquals((0 until 20).map { "sport news $it" }, rows.filterIsInstance<MediaItem2>().map { it.name })
        // An ad row after the first news, then one after every three news, across the page break
        assertEquals(listOf(1, 5, 9, 13, 17, 21, 25), rows.indices.filter { rows[it] is CacheKey })
    }

    @Test
    fun aNewsRowOpensTheArticlePage() {
        val (page, firstTitle) = listPage(NameValuePair("Tech", "tech"))
        assertEquals("tech news 0", firstTitle.text.toString())
        firstTitle.performClick()
        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aNewsWithThreeImagesShowsTheThreeImageRow() {
        // A news with three images (picture files here), first on the first channel's page.
        val pictures = listOf("one", "two", "three").map { name ->
            File.createTempFile(name, ".png").apply { writeBytes(Base64.getDecoder().decode(ONE_PIXEL_PNG)) }.path
        }
        val title = firstRowTitle(MediaItem2().apply { name = "three images"; tags = pictures })
        assertEquals("three images", title.text.toString())
        val row = title.parent as View
        val images = listOf(ViewIds.item_img1_iv, ViewIds.item_img2_iv, ViewIds.item_img3_iv).map { row.findViewById<View>(it) }
        // Side by side below the title, each a third of the row
        assertEquals(listOf(row.width / 3, row.width / 3 * 2), images.drop(1).map { it.left })
        assertTrue(images.all { it.isShown && it.width > 0 && it.height > 0 && (it.parent as View).top >= title.bottom })
        // Each picture loads into its view, through the loader the start installed (ImageLoader's listener)
        await { images.all { (it as ImageView).drawable != null } }
    }

    @Test
    fun aVideoNewsShowsTheVideoRow() {
        // A video item as the Baidu source hands it on (type 3, its cover as the one tag), first on the first channel's page.
        val title = firstRowTitle(MediaItem2().apply { type = 3; name = "a video"; id = "its author"; tags = listOf("v.png") })
        assertEquals("a video", title.text.toString())
        val row = title.parent as View
        assertEquals("its author", row.findViewById<TextView>(ViewIds.item_author_tv).text.toString())
        // The cover shows, above the title
        val cover = row.findViewById<View>(ViewIds.item_pre_iv)
        assertTrue(cover.isShown && cover.width > 0 && cover.height > 0 && cover.bottom <= title.top)
    }

    @Test
    fun aBaiduAdShowsTheAdRow() {
        // An ad item as the Baidu source hands it on (type 4, its image as the tag, Baidu's logo as the description).
        val mark = firstRowTitle(MediaItem2().apply { type = 4; name = "an ad"; path = "its brand"; tags = listOf("ad.png"); description = "logo.png" })
        assertEquals("an ad", mark.text.toString())
        val row = mark.parent as View
        assertEquals("its brand", row.findViewById<TextView>(ViewIds.item_brand_name_tv).text.toString())
        // The ad's image and the logo show, the image above the name
        val image = row.findViewById<View>(ViewIds.item_pre_iv)
        val logo = row.findViewById<View>(ViewIds.item_logo_iv)
        assertTrue(listOf(image, logo, row.findViewById(ViewIds.item_btn)).all { it.isShown && it.width > 0 && it.height > 0 })
        assertTrue(image.bottom <= mark.top)
    }

    private companion object {
        const val ONE_PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}

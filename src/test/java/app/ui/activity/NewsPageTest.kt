package app.ui.activity

import androidx.fragment.app.Fragment
import app.await
import app.event.bridge.AdSlot
import app.log.fragment.LogConfig
import app.log.fragment.LogFragment
import app.model.Result2
import app.news.container.NewsFragment
import app.news.manager.NewsCacheManager
import app.showOnContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.feed.FeedServer

/** The news page the start hands to LogFragment and its data from the own news server. */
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
        // The channel's list page that would take the loaded page binds its included error view by a hidden layout name
        // (RefreshListBinding), so it stops there.
    }

    /** The page ends with its activity while a channel's page is shown in it: the channel's page goes with it. */
    @Test
    fun thePageEndsWithItsChannelPageShown() {
        LogConfig.instance.listeners.add(Result2(-1))
        val news = LogFragment.instance.createFragment(0, "news") as NewsFragment
        val container = showOnContainer(news)
        val channel = Fragment()
        news.childFragmentManager.beginTransaction().add(channel, null).commitNow()
        news.detailFragment = channel
        container.pause().stop().destroy()
        assertNull(news.detailFragment)
    }
}

package ads.cpu.feed

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.event.bridge.AdSlot
import app.event.bridge.MediaItem2
import app.event.bridge.NameValuePair
import app.idleUntil
import app.log.fragment.LogConfig
import app.model.Result2
import app.news.list.ui.NewsSingleFragment
import app.ui.activity.ViewIds
import app.ui.databinding2.BaseRefreshBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer

/** A10: with the Baidu slot (status 1) the news list page loads its channel through CpuAdRepository and Baidu's feed. */
@RunWith(RobolectricTestRunner::class)
class CpuFeedTest {

    private lateinit var server: FeedServer

    @Before
    fun baiduSlot() {
        server = FeedServer.start()
        // The news slot whose id is the Baidu source's (its hidden name reads ""): NewsLoadManager takes CpuAdRepository.
        LogConfig.instance.listeners.add(Result2(0, "", AdSlot("", "")))
    }

    @After
    fun noSlot() = LogConfig.instance.listeners.add(Result2(-1))

    @Test
    fun theListPageShowsTheBaiduChannelsFirstPageAndARowOpensItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsSingleFragment.newInstance(NameValuePair("Video", "1022"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = (page.binding as BaseRefreshBinding).recyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) != 0 }
        val news = page.multiTypeViewModel.dataList.filterIsInstance<MediaItem2>()
        // The list page asks for page 1: the channel's items 10 to 19.
        assertEquals((10 until 20).map { "cpu 1022 $it" }, news.map { it.name })
        assertTrue(server.requests.contains("cpu/1022"))

        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(page.multiTypeViewModel.dataList.indexOf(news[0]))!!.itemView
        row.findViewById<TextView>(ViewIds.item_title_tv).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("${server.baseUrl}/cpu/1022/10", opened.dataString)
    }
}

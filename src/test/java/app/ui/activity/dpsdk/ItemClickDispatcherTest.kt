package app.ui.activity.dpsdk

import ad.source.config.AdEntry
import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.model.AdResult
import app.event.bridge.LifecycleListener
import app.event.bridge.MediaItem2
import app.news.ad.adapter.NewsAdDelegate
import app.news.ad.adapter.NewsAdapter
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageAdapter2
import app.news.ad.adapter.NewsVideoAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The news list's ad results reach the page's lifecycle listener as show, hide and click, by the status's ordinal. */
@RunWith(RobolectricTestRunner::class)
class ItemClickDispatcherTest {

    @Test
    fun adResultsReachTheListenerByStatus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = ArrayList<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LifecycleListener::class.java)) { _, method, args ->
            calls.add(method.name + ":" + (args[1] as AdEntry).name)
            null
        } as LifecycleListener
        val dispatcher = ItemClickDispatcher(listener, activity)
        for (status in AdStatus.values()) {
            dispatcher.accept(AdResult(AdEntry(status.ordinal.toString()), status, ""))
        }
        assertEquals(listOf("onShow:3", "onHide:4", "onClick:7"), calls)
    }

    /** The news list's linker (NewsSingleFragment): a video or an ad by its type, else by its picture count: three or more, one or two, none. */
    @Test
    fun newsItemsGetTheirRowByTypeThenPictureCount() {
        fun row(type: Int, pictures: Int) = DialogStateObserver(0, MediaItem2().apply { this.type = type; tags = List(pictures) { "p$it.jpg" } })
        assertEquals(NewsVideoAdapter::class, row(3, 3))
        assertEquals(NewsAdDelegate::class, row(4, 0))
        assertEquals(NewsImageAdapter2::class, row(0, 3))
        assertEquals(NewsImageAdapter::class, row(0, 2))
        assertEquals(NewsImageAdapter::class, row(0, 1))
        assertEquals(NewsAdapter::class, row(0, 0))
    }
}

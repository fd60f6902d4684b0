package app.search

import android.widget.TextView
import app.await
import app.cache.dao.KvLite
import app.route.RouteTables
import app.search.viewmodel.SearchFragment
import app.titlebar.databinding.SearchBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Room may not be used on the main thread: the cache is written and cleared on a worker. */
    private fun offMain(block: () -> Unit) {
        val thread = Thread(block)
        thread.start()
        thread.join()
    }

    @Test
    fun searchRouteShowsTheCachedHotWords() {
        // The hot-word cache key is a hidden string (""); an entry written now is fresh for an hour, so no request goes out
        offMain { KvLite.kvDao().putString("", """[{"keyword":"typhoon","searches":9},{"keyword":"heat wave","searches":3}]""") }
        RouteTables.register(app)
        ARouter.getInstance().build("/dazibao/page/searching").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        try {
            val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
            val list = (fragment.getBinding() as SearchBaseBinding).resultList
            await { list.childCount == 2 }
            assertEquals(listOf("typhoon", "heat wave"), (0 until 2).map { (list.getChildAt(it) as TextView).text.toString() })
        } finally {
            controller.pause().stop().destroy()
            offMain { KvLite.kvDao().findByKey("")?.let { KvLite.kvDao().delete(it) } }
        }
    }
}

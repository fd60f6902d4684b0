package app.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.await
import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import app.route.RouteTables
import app.search.viewmodel.SearchFragment
import app.search.viewmodel.SearchResultFragment
import app.titlebar.databinding.SearchBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The hot-word cache key is a hidden string (""). */
    private val cacheKey = ""

    private val cachedWords = """[{"keyword":"typhoon","searches":9},{"keyword":"heat wave","searches":3}]"""

    /** Room may not be used on the main thread: the cache is written and cleared on a worker. */
    private fun offMain(block: () -> Unit) {
        val thread = Thread(block)
        thread.start()
        thread.join()
    }

    @After
    fun clearCache() {
        offMain { KvLite.kvDao().findByKey(cacheKey)?.let { KvLite.kvDao().delete(it) } }
    }

    /** Opens the search route and gives the hot words the page lists; [then] runs on the open page. */
    private fun hotWordsShown(then: (SearchActivity, List<TextView>) -> Unit = { _, _ -> }): List<String> {
        RouteTables.register(app)
        ARouter.getInstance().build("/dazibao/page/searching").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        try {
            val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
            val list = (fragment.getBinding() as SearchBaseBinding).resultList
            await { list.childCount == 2 }
            val words = (0 until list.childCount).map { list.getChildAt(it) as TextView }
            then(controller.get(), words)
            return words.map { it.text.toString() }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun searchRouteShowsTheCachedHotWords() {
        // Written now, the entry is fresh for an hour, so no request goes out
        offMain { KvLite.kvDao().putString(cacheKey, cachedWords) }
        assertEquals(listOf("typhoon", "heat wave"), hotWordsShown { activity, words ->
            // A word opens the results page for it
            words[1].performClick()
            activity.supportFragmentManager.executePendingTransactions()
            val results = activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
            assertEquals("heat wave", (results.view as TextView).text.toString())
        })
    }

    @Test
    fun theTypedWordIsSearchedTrimmedAndABlankOneIsNot() {
        offMain { KvLite.kvDao().putString(cacheKey, cachedWords) }
        hotWordsShown { activity, _ ->
            val pages = activity.supportFragmentManager
            val search = pages.fragments.filterIsInstance<SearchFragment>().single().getBinding() as SearchBaseBinding
            search.searchEditText.setText("   ")
            search.searchButton.performClick()
            pages.executePendingTransactions()
            assertTrue(pages.fragments.none { it is SearchResultFragment })

            // The keyboard's search key searches too
            search.searchEditText.setText("  storm ")
            search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            pages.executePendingTransactions()
            val results = pages.fragments.filterIsInstance<SearchResultFragment>().single()
            assertEquals("storm", (results.view as TextView).text.toString())
        }
    }

    @Test
    fun theWholeListLinkShowsItsWordAndOpensTheResultsPage() {
        offMain { KvLite.kvDao().putString(cacheKey, cachedWords) }
        hotWordsShown { activity, _ ->
            val pages = activity.supportFragmentManager
            val link = (pages.fragments.filterIsInstance<SearchFragment>().single().getBinding() as SearchBaseBinding).rankAllText
            assertEquals("全部", link.text.toString())
            link.performClick()
            pages.executePendingTransactions()
            assertTrue(pages.findFragmentById(activity.containerId) is SearchResultFragment)
        }
    }

    @Test
    fun backFromTheResultsPageShowsTheSearchPageAgainAndThenCloses() {
        offMain { KvLite.kvDao().putString(cacheKey, cachedWords) }
        hotWordsShown { activity, words ->
            val pages = activity.supportFragmentManager
            words[0].performClick()
            pages.executePendingTransactions()
            assertTrue(pages.findFragmentById(activity.containerId) is SearchResultFragment)

            // Back: the search page is shown again, with its hot words
            activity.onBackPressedDispatcher.onBackPressed()
            pages.executePendingTransactions()
            val search = pages.findFragmentById(activity.containerId) as SearchFragment
            await { (search.getBinding() as SearchBaseBinding).resultList.childCount == 2 }
            assertFalse(activity.isFinishing)
            // Back on the search page closes it
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun staleHotWordsStillShowWhenTheHotListCannotBeHad() {
        // Two hours old: the page asks Baidu's hot list, whose address is hidden (none here), and falls back to the cache
        val stale = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)
        offMain { KvLite.kvDao().save(KvEntity(cacheKey, text = cachedWords, createdAt = stale, updatedAt = stale)) }
        assertEquals(listOf("typhoon", "heat wave"), hotWordsShown())
    }
}

package app.load

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.appcompat.widget.refresh.recycler.XRecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import org.robolectric.RuntimeEnvironment
import app.api.R
import app.load.adapter.LoadMoreAdapter
import o0Ooo0O0.oooOo000.oO0oO0oO.o0oOo00.oO0OoOO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The news list's load-more footer (LoadMoreAdapter) in the news list page's layout, whose binding stops at a hidden
 * include name (README): the refresh layout and list that NewsSingleFragment sets up.
 */
@RunWith(RobolectricTestRunner::class)
class LoadMoreTest {

    @Test
    fun theFooterShowsTheLayoutsLoadStateAndAClickAsksForTheNextPage() {
        val context = RuntimeEnvironment.getApplication()
        val page = LayoutInflater.from(context).inflate(R.layout.news_fragment_news_single, null)
        val refresh = page.findViewById<XSwipeRefreshLayout>(R.id.refresh_layout)
        val list = page.findViewById<XRecyclerView>(R.id.refresh_recycler)
        var loads = 0
        refresh.setOnLoadListener(object : oO0OoOO { override fun onLoad() { loads++ } })
        list.layoutManager = LinearLayoutManager(context)
        val adapter = LoadMoreAdapter()
        adapter.items = listOf(LoadState.NORMAL)
        list.adapter = adapter
        page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 480, 800)

        val footer = list.getChildAt(0)
        val text = footer.findViewById<TextView>(R.id.item_load_tv)
        refresh.setLoadState(LoadState.NO_MORE)
        assertEquals("没有更多", text.text.toString())
        assertEquals("no more pages: scrolling to the end loads nothing", false, list.canLoadMore())

        footer.performClick()
        assertEquals(LoadState.LOADING, refresh.getLoadState())
        assertEquals("正在加载", text.text.toString())
        assertEquals(1, loads)
    }
}

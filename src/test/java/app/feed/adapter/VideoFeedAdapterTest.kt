package app.feed.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.history.FeedImage
import app.chat.history.TabModel
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The content feed's video rows: each row shows its own item's title, source and cover. */
@RunWith(RobolectricTestRunner::class)
class VideoFeedAdapterTest {

    class Video(override val items: List<FeedImage>) : TabModel("video") {
        override val caption = "source"
        override val subtitle = "title"
        override val displayName = "today"
    }

    private val cover = object : FeedImage(null) {
        override fun bind(view: View) = (view as ImageView).setImageDrawable(ColorDrawable(Color.RED))
    }

    @Test
    fun aRowWithoutAnImageShowsNoEarlierRowsCover() {
        val adapter = MultiTypeAdapter()
        adapter.register(TabModel::class.java, VideoFeedAdapter(object : VideoItemClickListener {
            override fun onItemClick(item: TabModel, sharedElement: View) {}
        }))
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        fun show(item: Video) {
            adapter.items = listOf(item)
            adapter.notifyDataSetChanged()
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        show(Video(listOf(cover)))
        val row = list.getChildAt(0)
        // The same row is bound again to an item without images.
        show(Video(emptyList()))
        assertSame(row, list.getChildAt(0))
        assertNotEquals(View.VISIBLE, row.findViewById<ImageView>(com.app.business.newsfeed.home.R.id.image1).visibility)
    }
}

package app.cleanup.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.Envelope
import app.main.databinding.CleanupItemMenuBinding
import app.model.Section
import app.util.files.FileUtils
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.fragment.base.OnItemClickListener

/** C2: a WeChat/QQ clean category row shows its scanned size and opens only once the scan has found some. */
@RunWith(RobolectricTestRunner::class)
class CleanupMenuAdapterTest {

    @Test
    fun aCategoryWithScannedJunkShowsItsSizeAndOpensOneWithoutDoesNot() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = controller.get()
            val images = Envelope(2, 0, "images", "photos sent in chats").apply { meta = Section(id = 5_000_000L) }
            val videos = Envelope(3, 0, "videos", "videos sent in chats")
            val opened = ArrayList<Any?>()
            val rows = CleanupMenuAdapter().apply {
                itemClickListener = object : OnItemClickListener {
                    override fun onItemClick(view: View, position: Int, item: Any?) {
                        opened.add(item)
                    }
                }
            }
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = MultiTypeAdapter(listOf(images, videos)).apply { register(Envelope::class.java, rows) }
            }
            activity.setContentView(list)
            val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
            list.measure(spec, spec)
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)

            val scanned = list.findViewHolderForAdapterPosition(0)!!
            val scannedRow = (scanned as CleanupMenuAdapter.ItemHolder).binding as CleanupItemMenuBinding
            assertEquals("images" + FileUtils.formatSizeValue(5_000_000L) + FileUtils.getSizeUnit(5_000_000L), scannedRow.titleView.text.toString())
            assertEquals("photos sent in chats", scannedRow.bodyView.text.toString())
            assertTrue(scanned.itemView.isClickable)

            val empty = list.findViewHolderForAdapterPosition(1)!!
            val emptyRow = (empty as CleanupMenuAdapter.ItemHolder).binding as CleanupItemMenuBinding
            assertEquals("videos", emptyRow.titleView.text.toString())
            assertNull(emptyRow.actionView.background)
            assertFalse(empty.itemView.isClickable)

            scanned.itemView.performClick()
            assertEquals(1, opened.size)
            assertSame(images, opened[0])
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

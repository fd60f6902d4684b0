package app.cleanup.adapter2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.sandroidsh.rxctseasy.zq.R
import app.data.entity.Record
import app.gallery.preview2.databinding.ItemRecycledBinding
import app.gallery.recycle.task.RecycledItemRegistry
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C4: a recycle bin row is checked while its medium is among the registry's picked ones, and counts its days in the bin. */
@RunWith(RobolectricTestRunner::class)
class RecycledItemAdapterTest {

    @Test
    fun aPickedMediumIsCheckedAndEachRowCountsItsDaysInTheBin() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val day = 24L * 60 * 60 * 1000
        val picked = Record(1L, "/bin/a.jpg", 1L, "image/jpeg", System.currentTimeMillis() - 2 * day - day / 2)
        val other = Record(2L, "/bin/b.jpg", 1L, "image/jpeg", System.currentTimeMillis() - day / 24)
        try {
            RecycledItemRegistry.instance.update(listOf(picked), false)
            val activity = controller.get()
            val tapped = ArrayList<Record>()
            val rows = RecycledItemAdapter().apply {
                itemListener = object : RecycledItemAdapter.OnItemClickListener<Record> {
                    override fun onItemClick(view: View, position: Int, data: Record) {
                        tapped.add(data)
                    }
                }
            }
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = MultiTypeAdapter(listOf(picked, other)).apply { register(Record::class.java, rows) }
            }
            activity.setContentView(list)
            val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
            list.measure(spec, spec)
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)

            val first = list.findViewHolderForAdapterPosition(0) as RecycledItemAdapter.RecycledItemViewHolder
            val firstRow = first.binding as ItemRecycledBinding
            assertEquals(R.drawable.cleanupx_checkbox_selected, shadowOf(firstRow.checkbox.background).createdFromResId)
            assertEquals("3", firstRow.sizeText.text.toString())

            val second = list.findViewHolderForAdapterPosition(1) as RecycledItemAdapter.RecycledItemViewHolder
            val secondRow = second.binding as ItemRecycledBinding
            assertEquals(R.drawable.cleanupx_checkbox_unselected, shadowOf(secondRow.checkbox.background).createdFromResId)
            assertEquals("1", secondRow.sizeText.text.toString())

            secondRow.container.performClick()
            assertEquals(listOf(other), tapped)
        } finally {
            RecycledItemRegistry.instance.pending.value = emptyList()
            controller.pause().stop().destroy()
        }
    }
}

package app.scene.delay

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.RankedItem
import app.ui.binding2.ProgressValueBinding
import com.drakeet.multitype.MultiTypeAdapter
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** C10: a host of the landing's delay list waits while it is measured, then shows its delay coloured by its range. */
@RunWith(RobolectricTestRunner::class)
class HostDelayAdapterTest {

    @Test
    fun aMeasuredHostShowsItsDelayInItsRangesColourAndAnUnmeasuredOneWaits() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = controller.get()
            val fast = RankedItem(0, "fast", "", 20).apply { revision = 2 }
            val slow = RankedItem(0, "slow", "", 300).apply { revision = 2 }
            val waiting = RankedItem(0, "waiting", "", 0).apply { revision = 1 }
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = MultiTypeAdapter(listOf(fast, slow, waiting)).apply {
                    register(RankedItem::class.java, HostDelayAdapter().apply { showingDelay = true })
                }
            }
            activity.setContentView(list)
            val spec = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST)
            list.measure(spec, spec)
            list.layout(0, 0, list.measuredWidth, list.measuredHeight)

            fun row(position: Int) = (list.findViewHolderForAdapterPosition(position) as HostDelayAdapter.HostDelayViewHolder).binding as ProgressValueBinding
            fun color(id: Int) = ResourcesCompat.getColor(activity.resources, id, null)

            assertEquals("20", row(0).valueText.text.toString())
            assertEquals(color(R.color.green_15b464), row(0).countText.currentTextColor)
            assertEquals(View.GONE, row(0).progressBar.visibility)

            assertEquals("300", row(1).valueText.text.toString())
            assertEquals(color(R.color.red_f47f6f), row(1).countText.currentTextColor)

            assertEquals(View.INVISIBLE, row(2).countText.visibility)
            assertEquals(View.VISIBLE, row(2).progressBar.visibility)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

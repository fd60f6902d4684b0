package app.cleanup.sort

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.CleanupItem
import app.res.databinding.SortItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** C3: a media tab's sort popup marks the picked option alone, runs its action and closes. */
@RunWith(RobolectricTestRunner::class)
class SortPopupWindowTest {

    private fun layOut(list: RecyclerView) {
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        list.measure(spec, spec)
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
    }

    private fun row(list: RecyclerView, position: Int): SortItemBinding {
        val holder = list.findViewHolderForAdapterPosition(position) as SortPopupWindow.SortAdapter.SortViewHolder
        return holder.binding as SortItemBinding
    }

    @Test
    fun pickingAnOptionMarksItAloneRunsItAndClosesThePopup() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        try {
            val tab = TabView(activity)
            activity.setContentView(tab)
            var picked = ""
            val bySize = CleanupItem("by size", false) { picked = "size" }
            val byDate = CleanupItem("by date", true) { picked = "date" }
            tab.setupWithTabLayout(TabView.TabData("sort", listOf(bySize, byDate)))
            assertEquals("sort", tab.title!!.text.toString())

            tab.showPopup()
            shadowOf(Looper.getMainLooper()).idle()
            val popup = tab.sortPopup!!
            assertTrue(popup.isShowing)
            val list = popup.recyclerView!!
            layOut(list)
            assertEquals("by date", row(list, 1).title.text.toString())
            assertEquals(View.VISIBLE, row(list, 1).icon.visibility)
            // The picked option's check shows a picture (the layout gave the icon none)
            assertNotNull(row(list, 1).icon.drawable)
            assertEquals(View.INVISIBLE, row(list, 0).icon.visibility)

            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("size", picked)
            assertEquals("by size", popup.selectedKey)
            assertTrue(bySize.selected)
            assertFalse(byDate.selected)
            assertFalse(popup.isShowing)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}

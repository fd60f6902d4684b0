package app.cleanup.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.Batch
import app.model.MediaItem2
import app.ui.selection.SelectionManager
import com.drakeet.multitype.MultiTypeAdapter
import core.module.cleanup.binding.ItemChildDocumentBinding
import core.module.cleanup.binding.ItemMediaCategoryBinding
import core.module.cleanup.binding.ItemMediaChildBinding
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * C3: the media clean lists' cells are checked while picked and pick or drop their medium; a date group switches its
 * select-all; a document row shows its file kind's icon, picks its file from its box and opens its path on a tap.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCleanRowsTest {

    private fun RecyclerView.layOut() {
        val spec = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun aCellIsCheckedWhilePickedAndItsBoxPicksOrDropsIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val picked = MediaItem2(title = "a.jpg", artist = "/sdcard/a.jpg", sizeBytes = 2048)
        val video = MediaItem2(title = "b.mp4", artist = "/sdcard/b.mp4", height = 3, sizeBytes = 4096)
        try {
            SelectionManager.getInstance().toggle(picked)
            val activity = controller.get()
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = MultiTypeAdapter(listOf(picked, video)).apply { register(MediaItem2::class.java, CleanupMediaAdapter { }) }
            }
            activity.setContentView(list)
            list.layOut()

            fun cell(position: Int) = (list.findViewHolderForAdapterPosition(position) as CleanupMediaAdapter.MediaViewHolder).binding as ItemMediaChildBinding
            assertEquals(R.drawable.cleanup_box_recovery_selet, shadowOf(cell(0).checkBox.background).createdFromResId)
            assertEquals(View.GONE, cell(0).typeIcon.visibility)
            assertEquals(R.drawable.cleanup_box_recovery_nor, shadowOf(cell(1).checkBox.background).createdFromResId)
            assertEquals(View.VISIBLE, cell(1).typeIcon.visibility)

            cell(1).checkBox.performClick()
            list.layOut()
            assertTrue(SelectionManager.getInstance().selected.contains(video))
            assertEquals(R.drawable.cleanup_box_recovery_selet, shadowOf(cell(1).checkBox.background).createdFromResId)

            cell(0).checkBox.performClick()
            list.layOut()
            assertFalse(SelectionManager.getInstance().selected.contains(picked))
            assertEquals(R.drawable.cleanup_box_recovery_nor, shadowOf(cell(0).checkBox.background).createdFromResId)
        } finally {
            SelectionManager.getInstance().clear()
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aDateGroupSwitchesItsSelectAllAndTellsItsListener() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            val activity = controller.get()
            val week = Batch(false, 1, emptyList())
            val told = ArrayList<Triple<Boolean, Batch, Int>>()
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = MultiTypeAdapter(listOf(week)).apply {
                    register(Batch::class.java, MediaCategoryAdapter { checked, batch, position -> told.add(Triple(checked, batch, position)) })
                }
            }
            activity.setContentView(list)
            list.layOut()

            val row = (list.findViewHolderForAdapterPosition(0) as MediaCategoryAdapter.MediaCategoryViewHolder).binding as ItemMediaCategoryBinding
            assertEquals(R.drawable.cleanup_icon_arrow_up_black, shadowOf(row.arrow.background).createdFromResId)

            row.ObjectFinder.performClick()
            assertTrue(week.enabled)
            assertEquals(listOf(Triple(true, week, 0)), told)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aDocumentRowShowsItsKindPicksItsFileAndOpensItsPath() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val pdf = MediaItem2(title = "a.pdf", artist = "/sdcard/a.PDF", mimeType = "application/pdf", description = "/sdcard/a.PDF")
        val other = MediaItem2(title = "b.bin", artist = "/sdcard/b.bin", mimeType = "application/octet-stream", description = "/sdcard/b.bin")
        try {
            val activity = controller.get()
            val opened = ArrayList<String>()
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = MultiTypeAdapter(listOf(pdf, other)).apply { register(MediaItem2::class.java, DocumentAdapter { opened.add(it) }) }
            }
            activity.setContentView(list)
            list.layOut()

            fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as DocumentAdapter.DocumentViewHolder
            fun binding(position: Int) = row(position).binding as ItemChildDocumentBinding
            assertEquals(R.drawable.cleanup_icon_pdf, shadowOf(binding(0).ObjectFinder.background).createdFromResId)
            assertEquals(R.drawable.cleanup_icon_other, shadowOf(binding(1).ObjectFinder.background).createdFromResId)
            assertEquals("application/pdf", binding(0).BrowserPresenter.text.toString())
            assertEquals(R.drawable.cleanup_box_round_nor, shadowOf(binding(1).checkBox.background).createdFromResId)

            binding(1).selectBox.performClick()
            list.layOut()
            assertTrue(SelectionManager.getInstance().selected.contains(other))
            assertEquals(R.drawable.cleanup_box_round_sel, shadowOf(binding(1).checkBox.background).createdFromResId)

            row(0).itemView.performClick()
            assertEquals(listOf("/sdcard/a.PDF"), opened)
        } finally {
            SelectionManager.getInstance().clear()
            controller.pause().stop().destroy()
        }
    }
}

package com.vellafen.sceneslib.ui.zenroRex

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.ApiResult
import app.ads.placement.ToggleState
import app.base.timeout.TimedCache
import app.cooling.card.GarbageCleanLandingScene
import app.model.MediaItem2
import app.model.Section
import app.showOnContainer
import app.ui.binding2.CleanupExpandBinding
import app.ui.binding2.CleanupItemBinding
import app.ui.binding2.ZenroRexBinding
import app.util.files.FileUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import mh.w.rmv.CGdb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The junk detail page opened by its route groups the scan's junk by kind, a row per kind with its sections under
 * it; checking and unchecking sets the size to clean, and the clean button hands the checked files on and closes the
 * page. With nothing checked the button only closes the page. The page's cache keys are hidden strings, which read as "".
 */
@RunWith(RobolectricTestRunner::class)
class ZenroRexFragmentTest {

    private fun RecyclerView.settle() {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theDetailGroupsTheJunkAndHandsOnTheCheckedFiles() {
        val cacheA = MediaItem2(title = "cache", width = 1, sizeBytes = 1000)
        val cacheB = MediaItem2(title = "cache", width = 1, sizeBytes = 500)
        val apk = MediaItem2(title = "apk", width = 4, sizeBytes = 2000)
        TimedCache.getInstance().put("", mutableListOf(
            Section(1, "App cache", "cache", null, 1500, null, mutableListOf(cacheA, cacheB)),
            Section(4, "Packages", "apk", null, 2000, null, mutableListOf(apk)),
        ))
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as ZenroRexFragment
        val controller = showOnContainer(page)
        val binding = page.mBinding as ZenroRexBinding
        val list = binding.listView
        list.settle()

        // Two kinds, folded, all checked
        assertEquals(listOf(1500L, 2000L), page.mModel.items.map { it.version })
        assertEquals(2, page.adapter.itemCount)
        assertEquals(FileUtils.formatSize(3500), binding.button.text.toString())

        // A tap on the cache row unfolds its section; unchecking the section unchecks its kind
        list.row(0).performClick()
        list.settle()
        assertEquals(3, page.adapter.itemCount)
        val section = page.adapter.items[1] as ToggleState
        DataBindingUtil.getBinding<CleanupItemBinding>(list.row(1))!!.statusView.performClick()
        list.settle()
        assertFalse(section.enabled)
        assertFalse(page.mModel.items[0].visible)
        assertEquals(FileUtils.formatSize(2000), binding.button.text.toString())

        // Checking a kind checks its sections; unchecking the packages leaves the cache to clean
        DataBindingUtil.getBinding<CleanupExpandBinding>(list.row(0))!!.iconView.performClick()
        list.settle()
        assertTrue(section.enabled)
        DataBindingUtil.getBinding<CleanupExpandBinding>(list.row(2))!!.iconView.performClick()
        list.settle()
        assertEquals(FileUtils.formatSize(1500), binding.button.text.toString())

        val garbageClean = GarbageCleanLandingScene()
        ScenesManager.getInstance().register(garbageClean)
        try {
            binding.button.performClick()
            list.settle()
            assertEquals(listOf(cacheA, cacheB), TimedCache.getInstance().get(""))
            val opened = shadowOf(controller.get()).nextStartedActivity
            assertEquals(10, (opened.getSerializableExtra(CGdb.EXTRA_PARAMS) as ApiResult).type)
            assertTrue(controller.get().isFinishing)
        } finally {
            // Left registered, the card would be among the scenes later tests' pages recommend.
            garbageClean.dismissed = true
        }
    }

    @Test
    fun withNothingCheckedTheButtonOnlyClosesThePage() {
        val junk = MediaItem2(title = "cache", width = 1, sizeBytes = 1000)
        TimedCache.getInstance().put("", mutableListOf(Section(1, "App cache", "cache", null, 1000, null, mutableListOf(junk))))
        val page = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as ZenroRexFragment
        val controller = showOnContainer(page)
        val binding = page.mBinding as ZenroRexBinding
        binding.listView.settle()
        DataBindingUtil.getBinding<CleanupExpandBinding>(binding.listView.row(0))!!.iconView.performClick()
        binding.listView.settle()
        assertEquals(FileUtils.formatSize(0), binding.button.text.toString())

        val garbageClean = GarbageCleanLandingScene()
        ScenesManager.getInstance().register(garbageClean)
        try {
            binding.button.performClick()
            binding.listView.settle()
            assertNull(shadowOf(controller.get()).nextStartedActivity)
            assertNull(TimedCache.getInstance().get(""))
            assertTrue(controller.get().isFinishing)
        } finally {
            garbageClean.dismissed = true
        }
    }
}

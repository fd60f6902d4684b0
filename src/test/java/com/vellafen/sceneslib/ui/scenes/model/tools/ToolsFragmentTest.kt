package com.vellafen.sceneslib.ui.scenes.model.tools

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.await
import app.flash.torch.TorchController
import app.tools.viewmodel.ToolsViewModel
import app.tools.viewmodel.ToolsViewModelFactory
import com.alibaba.android.arouter.launcher.ARouter
import net.sandroidsh.rxctseasy.zq.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The tools grid's route gives its page; the page's view model lists the eight tools with their icons, and a
 * click on the flashlight goes to the torch, which fails without the camera service (its name is hidden) and shows
 * the tools-failure dialog, which its button closes. (The page itself begins with the same camera service and a hidden
 * colour, so it is not shown here.)
 */
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    @After
    fun torchOff() {
        TorchController.torchOn = false
    }

    @Test
    fun theGridListsItsToolsAndTheFlashlightReportsTheMissingTorch() {
        assertTrue(ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() is ToolsFragment)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val model = ViewModelProvider(activity, ToolsViewModelFactory()).get(ToolsViewModel::class.java)
        await { model.toolsLiveData.value != null }
        val tools = model.toolsLiveData.value!!.items
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, tools[4].retryCount)

        // The camera service's name is a hidden string here, so the torch can't be had: the tool shows its failure dialog.
        model.handleToolClick(activity, tools[4])
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertFalse(TorchController.torchOn)
        dialog.findViewById<Button>(R.id.button).performClick()
        assertFalse(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause().stop().destroy()
    }
}

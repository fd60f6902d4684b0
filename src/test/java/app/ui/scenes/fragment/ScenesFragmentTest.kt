package app.ui.scenes.fragment

import android.os.Environment
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.PopupViewModel
import app.scenes.model.SceneInfo
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * U7: the apps scene (SceneInfo.FragmentTabs) finds the installer files on storage, opens its page (ScenesFragment)
 * with the scene's texts and at most four of the apps, and its button answers the popup's listener at once.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    @Test
    fun theAppsSceneShowsItsTextsAndFirstFourAppsAndItsButtonAnswersTrue() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "apks").mkdirs()
        // The scene lists the installer files older than three days.
        for (i in 1..5) File(storage, "apks/app$i.apk").apply { writeText("not a package $i") }.setLastModified(System.currentTimeMillis() - 4 * 86_400_000L)
        val page = SceneInfo.FragmentTabs()
        // Its check (StaleAppFilter) stops at its count text's hidden colour, once it has listed the files.
        runCatching { runBlocking { page.checkEligibility(null) } }
        assertEquals(5, page.apps!!.size)
        assertEquals(File(storage, "apks/app1.apk").length(), page.apps!!.first { it.source.endsWith("app1.apk") }.size)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        ViewModelProvider(activity)[PopupViewModel::class.java].sceneInfo = page
        val answers = ArrayList<Boolean?>()
        val fragment = page.createFragment { _, result -> answers.add(result) } as ScenesFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding
        assertEquals(page.getModel().name, binding.titleText.text.toString())
        assertEquals(page.getModel().path.toString(), binding.descText.text.toString())
        assertEquals(4, binding.listView.adapter!!.itemCount)
        assertFalse(answers.isNotEmpty())
        binding.actionButton.performClick()
        binding.actionButton.performClick()
        assertEquals(listOf<Boolean?>(true), answers)

        controller.pause().stop().destroy()
    }
}

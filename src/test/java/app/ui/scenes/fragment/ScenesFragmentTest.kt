package app.ui.scenes.fragment

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import app.scenes.model.SceneInfo
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/**
 * The apps scene (SceneInfo.FragmentTabs) finds the installer files on storage and opens its page (ScenesFragment),
 * which binds its layout (nf_fragment_scenes) through the news module's mapper; the mapper refuses the layout's root tag
 * by a hidden string, so the page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesFragmentTest {

    @Test
    fun theAppsSceneListsTheInstallerFilesAndItsPageStopsAtItsBinding() {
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

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = page.createFragment { _, _ -> }
        assertTrue(fragment is ScenesFragment)
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}

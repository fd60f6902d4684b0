package app.scenes.pre

import androidx.fragment.app.FragmentActivity
import app.news.tabs.PopupPage
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * U7: the memory boost scene (PopupPage) opens its intro page (ScenePreFragment), which binds its layout
 * (nf_fragment_scenes_batrry_pre) through the news module's mapper; the mapper refuses the layout's root tag by a hidden
 * string, so the page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class ScenePreFragmentTest {

    @Test
    fun theScenesIntroPageStopsAtItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PopupPage()
        val fragment = page.createFragment { _, _ -> }
        assertTrue(fragment is ScenePreFragment)
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}

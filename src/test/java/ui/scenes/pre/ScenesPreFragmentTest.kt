package ui.scenes.pre

import androidx.fragment.app.FragmentActivity
import app.news.tabs.NewsPopupSection
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A popup's scene page opens its pre-popup (BasePage's default page, ScenesPreFragment), which binds its layout
 * (nf_fragment_scenes_pre) through the news module's mapper; the mapper refuses the layout's root tag by a hidden
 * string, so the pre-popup stops there.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesPreFragmentTest {

    @Test
    fun thePrePopupStopsAtItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsPopupSection()
        val fragment = page.createFragment { _, _ -> }
        assertTrue(fragment is ScenesPreFragment)
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
    }
}

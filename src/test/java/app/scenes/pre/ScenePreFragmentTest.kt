package app.scenes.pre

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.PopupViewModel
import app.model.TriConsumer
import app.news.tabs.NewsPopupSection
import app.ui.binding.GuidePageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * U7: a popup's scene intro page shows the scene's title, text and button (the second button hides with no text);
 * its button hands the choice (true, action 1) to the popup once, and then stops at the hidden event name.
 */
@RunWith(RobolectricTestRunner::class)
class ScenePreFragmentTest {

    @Test
    fun theIntroShowsTheScenesTextsAndItsButtonAnswersTheAction() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = NewsPopupSection()
        ViewModelProvider(activity)[PopupViewModel::class.java].sceneInfo = page
        val answers = ArrayList<Triple<Fragment, Boolean, Int>>()
        val fragment = ScenePreFragment.newInstance(TriConsumer { shown, chosen, action -> answers.add(Triple(shown, chosen, action)) })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as GuidePageBinding
        assertEquals(page.getModel().name, binding.titleText.text.toString())
        assertEquals(page.getModel().cookie.toString(), binding.primaryButton.text.toString())
        assertEquals(if (page.getModel().referrer.isEmpty()) View.GONE else View.VISIBLE, binding.secondaryButton.visibility)

        assertThrows(ArrayIndexOutOfBoundsException::class.java) { binding.primaryButton.performClick() }
        assertEquals(listOf(Triple<Fragment, Boolean, Int>(fragment, true, 1)), answers)
        assertEquals(null, fragment.callback)
        controller.pause().stop().destroy()
    }
}

package ui.scenes.pre

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.PopupViewModel
import app.chat.history.DrawableIds
import app.news.tabs.NewsPopupSection
import app.ui.binding.NfFragmentScenesPreBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * S17: a popup's scene page opens its pre-popup (BasePage's default page): the scene's icon is shown, and once the
 * popup config's delay has passed the pre-popup hands the page's result to the popup's listener, once; a pre-popup
 * whose view is gone by then (detached, the fragment kept) answers nothing. Its button answers at once, and only once.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesPreFragmentTest {

    @Test
    fun thePrePopupShowsTheScenesIconAndAnswersThePagesResultAfterTheConfiguredDelay() {
        val answers = ArrayList<Pair<Fragment?, Boolean?>>()
        val (controller, page, fragment) = showPrePopup { shown, result -> answers.add(shown to result) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        val binding = (fragment as ScenesPreFragment).binding as NfFragmentScenesPreBinding
        assertEquals(DrawableIds.news_tp_pop_sjncbz, shadowOf(binding.ivScene.drawable).createdFromResId)
        looper.idleFor(Duration.ofMillis(1900))
        assertTrue(answers.isEmpty())
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(listOf<Pair<Fragment?, Boolean?>>(fragment to page.getModel().result), answers)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(1, answers.size)

        controller.pause().stop().destroy()
    }

    @Test
    fun aPrePopupWhoseViewGoesBeforeTheDelayAnswersNothing() {
        val answers = ArrayList<Boolean?>()
        val (controller, page, fragment) = showPrePopup { _, result -> answers.add(result) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(500))
        controller.get().supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(answers.isEmpty())

        controller.pause().stop().destroy()
    }

    @Test
    fun theButtonAnswersThePagesResultAtOnceAndTheDelayAddsNothing() {
        val answers = ArrayList<Boolean?>()
        val (controller, page, fragment) = showPrePopup { _, result -> answers.add(result) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        ((fragment as ScenesPreFragment).binding as NfFragmentScenesPreBinding).btnAction.performClick()
        assertEquals(listOf(page.getModel().result), answers)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(1, answers.size)

        controller.pause().stop().destroy()
    }

    /** A popup's scene page (2 s delay) opens its pre-popup in an activity; [answer] gets each answer. */
    private fun showPrePopup(answer: (Fragment?, Boolean?) -> Unit): Triple<ActivityController<FragmentActivity>, NewsPopupSection, Fragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = NewsPopupSection()
        val popup = ViewModelProvider(activity)[PopupViewModel::class.java]
        popup.sceneInfo = page
        popup.popupConfig = PopupViewModel.PopupConfig().apply { delaySeconds = 2 }
        val fragment = page.createFragment { shown, result -> answer(shown, result) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return Triple(controller, page, fragment)
    }
}

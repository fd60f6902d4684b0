package mh.w.rmv

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import app.ads.placement.ApiResult
import app.cooling.card.OneKeySpeedScenes
import app.crashreport.FragmentNavigator
import app.landing.content.NewsContentFragment
import app.landing.header.clean.HeaderCleanFragment
import app.landing.news.LandingNewsFragment
import app.log.fragment.LogConfig
import app.model.Result2
import app.ui.binding2.AppBarContentBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * C9/C10: the scene page a card opens draws the scene's landing (header, the scene's header and content pages). The
 * run before it (ScenesAnimFragment) starts with Color.parseColor of a hidden colour, which can't run here, so the
 * page is taken as restored after the run (CGdb skips the run then) and the landing put in as CGdb does after it.
 * A page for a scene the registry doesn't hold (as after the process was restarted) closes at once.
 */
@RunWith(RobolectricTestRunner::class)
class CGdbTest {

    @After
    fun restore() {
        ScenesManager.getConfigManager().speedEnabled = true
    }

    @Test
    fun theSpeedUpCardsPageLandsOnTheScenesHeaderAndContent() {
        val app = RuntimeEnvironment.getApplication()
        // The speed style's header plays a Lottie asset whose name is hidden
        ScenesManager.getConfigManager().speedEnabled = false
        ScenesManager.getInstance().register(OneKeySpeedScenes())
        assertTrue(ScenesManager.getInstance().openScene(app, 27))
        val controller = Robolectric.buildActivity(CGdb::class.java, shadowOf(app).nextStartedActivity)
        val activity = controller.create(Bundle()).start().resume().visible().get()
        val container = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The news content's page takes the multi-channel pager for any news slot (its two arguments share one hidden
        // key), and that pager can't bind its included error view here (the include's name is hidden): the start's
        // slot is replaced by a failed one, so the news page stays on its loading view.
        shadowOf(Looper.getMainLooper()).idle()
        LogConfig.instance.listeners.add(Result2(-1))
        FragmentNavigator.switchFragment(activity.supportFragmentManager, LandingNewsFragment(), container.id, "")
        shadowOf(Looper.getMainLooper()).idle()

        val landing = activity.supportFragmentManager.fragments.filterIsInstance<LandingNewsFragment>().single()
        val page = landing.mBinding as AppBarContentBinding
        assertTrue(page.stateView.toolbar.isShown)
        val header = activity.supportFragmentManager.findFragmentById(page.topContainer.id)
        val content = activity.supportFragmentManager.findFragmentById(page.bottomContainer.id)
        assertTrue(header is HeaderCleanFragment && header.requireView().isShown)
        assertTrue(content is NewsContentFragment && content.requireView().isShown)
        assertEquals(27, activity.viewModel.sceneConfig.type)
        // The landing's news page observes the process-wide news slot until its view is gone.
        controller.pause().stop().destroy()
    }

    @Test
    fun aPageForASceneNotRegisteredClosesAtOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CGdb::class.java)
            .putExtra(CGdb.EXTRA_PARAMS, ApiResult(999, emptyList(), "", "", ""))
        val controller = Robolectric.buildActivity(CGdb::class.java, intent).setup()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}

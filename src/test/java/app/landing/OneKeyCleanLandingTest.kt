package app.landing

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import app.ads.placement.ApiResult
import app.await
import app.cooling.card.GarbageCleanLandingScene
import app.cooling.card.NetworkSpeedSceneConfig
import app.crashreport.FragmentNavigator
import app.landing.content.OneKeyCleanContentFragment
import app.landing.header.clean.OneKeyCleanFragment
import app.landing.news.LandingNewsFragment
import app.ui.binding2.AnimatedHeaderBinding2
import app.ui.binding2.AppBarContentBinding
import com.airbnb.lottie.LottieCompositionFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import mh.w.rmv.CGdb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * S8: on the day of the first launch the garbage-clean card's page lands on the one-key clean header and content; the
 * content names the scene it recommends and opens it on a tap. As in CGdbTest the page is taken as restored after its
 * run (which stops at a hidden colour) and the landing put in as CGdb does after it.
 */
@RunWith(RobolectricTestRunner::class)
class OneKeyCleanLandingTest {

    @Test
    fun aNewUsersGarbageCleanPageLandsOnTheOneKeyCleanPagesWhichOpenTheRecommendedScene() {
        val app = RuntimeEnvironment.getApplication()
        // The content's animation and its finger overlay name Lottie assets by hidden strings (""): the placeholder
        // animation is cached under that name.
        LottieCompositionFactory.fromJsonStringSync(
            app.assets.open("weather/sunny/data.json").reader().readText(), "asset_"
        )
        val garbageClean = GarbageCleanLandingScene()
        ScenesManager.getInstance().register(garbageClean)
        ScenesManager.getInstance().register(NetworkSpeedSceneConfig())
        // The speed test (4) is the one scene to recommend: scenes other tests registered are set aside meanwhile.
        val others = ScenesManager.getInstance().getScenesMap().values.filter { it.state.type !in setOf(4, 10) && !it.dismissed }
        others.forEach { it.dismissed = true }
        try {
            landOnOneKeyClean(app)
        } finally {
            others.forEach { it.dismissed = false }
            // Left registered, the card would be among the scenes later tests' pages recommend.
            garbageClean.dismissed = true
            LottieCompositionFactory.clearCache(app)
        }
    }

    private fun landOnOneKeyClean(app: android.app.Application) {
        assertTrue(ScenesManager.getInstance().isNewUser)
        assertTrue(ScenesManager.getInstance().openScene(app, 10))
        val controller = Robolectric.buildActivity(CGdb::class.java, shadowOf(app).nextStartedActivity)
        val activity = controller.create(Bundle()).start().resume().visible().get()
        val container = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        shadowOf(Looper.getMainLooper()).idle()
        FragmentNavigator.switchFragment(activity.supportFragmentManager, LandingNewsFragment(), container.id, "")
        shadowOf(Looper.getMainLooper()).idle()

        val landing = activity.supportFragmentManager.fragments.filterIsInstance<LandingNewsFragment>().single()
        val page = landing.mBinding as AppBarContentBinding
        val header = activity.supportFragmentManager.findFragmentById(page.topContainer.id)
        val content = activity.supportFragmentManager.findFragmentById(page.bottomContainer.id)
        assertTrue(header is OneKeyCleanFragment && header.requireView().isShown)
        assertTrue(content is OneKeyCleanContentFragment && content.requireView().isShown)
        val binding = (content as OneKeyCleanContentFragment).mBinding as AnimatedHeaderBinding2
        await { binding.animationView.composition != null }

        binding.titleText.performClick()
        val opened = shadowOf(app).nextStartedActivity.getSerializableExtra(CGdb.EXTRA_PARAMS) as ApiResult
        assertEquals(4, opened.type)
        assertEquals(ScenesManager.getInstance().getScene(4)!!.state.subtitleText, binding.titleText.text.toString())
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

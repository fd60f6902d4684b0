package mh.w.rmv

import android.content.Intent
import app.ads.placement.ApiResult
import app.debug.cache.AppProxy
import app.landing.news.LandingNewsFragment
import app.ui.binding2.AppBarContentBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A page for a scene the registry doesn't hold (as after the process was restarted) closes at once. (A held
 * scene's run starts with Color.parseColor of a hidden colour, and its landing's binding AppBarContentBinding names its
 * included header by a hidden layout name: each stops there.)
 */
@RunWith(RobolectricTestRunner::class)
class CGdbTest {

    @After
    fun restore() {
        ScenesManager.getConfigManager().speedEnabled = true
        ScenesManager.getConfigManager().cleanEnabled = true
        AppProxy.FeatureGate.newsDisabled = false
    }

    @Test
    fun aPageForASceneNotRegisteredClosesAtOnce() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CGdb::class.java)
            .putExtra(CGdb.EXTRA_PARAMS, ApiResult(999, emptyList(), "", "", ""))
        val controller = Robolectric.buildActivity(CGdb::class.java, intent).setup()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun theResultPageIsMadeWithEveryLandingStyleSwitchedOff() {
        ScenesManager.getConfigManager().speedEnabled = false
        ScenesManager.getConfigManager().cleanEnabled = false
        AppProxy.FeatureGate.newsDisabled = true
        LandingNewsFragment() // as the page makes it once the scene's run ends
    }
}

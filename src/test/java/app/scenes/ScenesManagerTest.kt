package app.scenes

import app.ads.placement.ApiResult
import app.cooling.card.NetworkSpeedSceneConfig
import app.cooling.card.OneKeySpeedScenes
import app.cooling.card.QqCacheCleanScene
import app.cooling.card.ScenesCleanCard
import app.cooling.card.ShortVideoCleanScene
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import mh.w.rmv.CGdb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scene cards registered in the scenes library open the scene page with the scenes it recommends next. */
@RunWith(RobolectricTestRunner::class)
class ScenesManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(id: Int): ApiResult {
        assertTrue(ScenesManager.getInstance().openScene(app, id))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CGdb::class.java.name, intent.component?.className)
        return intent.getSerializableExtra(CGdb.EXTRA_PARAMS) as ApiResult
    }

    @Test
    fun aCardOpensTheScenePageAndRecommendsNeitherExcludedNorRecentlyOpenedScenes() {
        listOf(NetworkSpeedSceneConfig(), ShortVideoCleanScene(), QqCacheCleanScene(), OneKeySpeedScenes(), ScenesCleanCard())
            .forEach { ScenesManager.getInstance().register(it) }

        val speedTest = open(4)
        assertEquals(4, speedTest.type)
        assertEquals("17 and 27 are left out by the landing mode", setOf(24, 101), speedTest.relatedTypes!!.toSet())

        val oneKey = open(27)
        assertEquals(27, oneKey.type)
        assertEquals("4 was opened within five minutes", setOf(24, 101), oneKey.relatedTypes!!.toSet())

        assertFalse(ScenesManager.getInstance().openScene(app, 999))
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

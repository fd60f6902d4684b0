package app.scenes.ui

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.ads.placement.ApiResult
import app.cooling.card.OneKeySpeedScenes
import app.model.TriConsumer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import mh.w.rmv.CGdb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The scene page's run (ScenesViewModel.runTask with the scene's steps, as the run pages start it) runs the steps
 * in turn (the speed-up's first ends other apps' background processes), marking each done, reports each but the last
 * as it ends, and reports the last once the scene's ad has answered, or after the ad's 8 s wait.
 */
@RunWith(RobolectricTestRunner::class)
class ScenesRunTest {

    private val store = ViewModelStore()
    private val looper = shadowOf(Looper.getMainLooper())
    private val reported = mutableListOf<Int>()

    @After
    fun clear() = store.clear()

    /** The one-key speed-up scene's page model, set up as the widget actions' receiver opens it. */
    private fun openedScene(): ScenesViewModel {
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.getInstance().register(OneKeySpeedScenes())
        assertTrue(ScenesManager.getInstance().openScene(app, 27))
        val params = shadowOf(app).nextStartedActivity.getSerializableExtra(CGdb.EXTRA_PARAMS) as ApiResult
        return ViewModelProvider(store, ViewModelFactory())[ScenesViewModel::class.java].also { it.setSceneParams(params) }
    }

    private fun run(model: ScenesViewModel) {
        val steps = model.taskQueue.value!!
        model.runTask(steps, TriConsumer { max, current, _ -> assertEquals(3, max); reported.add(current) })
        looper.idleFor(Duration.ofMillis(1500))
        assertTrue(steps.entries!!.all { it.revision == 3 })
    }

    @Test
    fun theLastStepWaitsForTheAdUpToEightSeconds() {
        run(openedScene())
        assertEquals(listOf(0, 1), reported)
        // The 8 s count from the run's start in wall time, not the looper's: at 2.5 s the wait is on unless the run took 6.9 s
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(0, 1), reported)
        looper.idleFor(Duration.ofSeconds(8))
        assertEquals(listOf(0, 1, 2), reported)
    }

    @Test
    fun anAnsweredAdEndsTheRunWithItsLastStep() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val model = openedScene()
        // The scene's ad position is a hidden string ("" here): the page's ad answers "not loaded" at once
        model.loadAd()
        run(model)
        assertEquals(listOf(0, 1, 2), reported)
        assertEquals("com.example.game", shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage)
    }
}

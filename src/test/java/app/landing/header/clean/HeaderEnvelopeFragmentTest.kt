package app.landing.header.clean

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.ApiResult
import app.ads.placement.RankedItem
import app.cooling.card.EnvelopeLandingScene
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.RecyclerContainerBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S8: the envelope scene's landing header lists the scene's hosts, ordered by their delay. */
@RunWith(RobolectricTestRunner::class)
class HeaderEnvelopeFragmentTest {

    @Test
    fun theEnvelopeLandingHeaderListsTheScenesHostsByDelay() {
        val scene = EnvelopeLandingScene()
        scene.cards = listOf(RankedItem(0, "slow", "", 300), RankedItem(0, "fast", "", 20))
        ScenesManager.getInstance().register(scene)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        ViewModelProvider(activity, ViewModelFactory())[ScenesViewModel::class.java]
            .setSceneParams(ApiResult(19, null, null, null, null))

        scene.showSceneLanding(activity, container, ScenesLandingStyle.values()[0])
        activity.supportFragmentManager.executePendingTransactions()

        val fragment = activity.supportFragmentManager.fragments.single() as HeaderEnvelopeFragment
        val list: RecyclerView = (fragment.mBinding as RecyclerContainerBinding).recyclerView
        val items = (list.adapter as MultiTypeAdapter).items.map { (it as RankedItem).label }
        assertEquals(listOf("fast", "slow"), items)
        controller.pause().stop().destroy()
        scene.dismissed = true // the scenes registry outlives the test: no other test's landing recommends this scene

    }
}

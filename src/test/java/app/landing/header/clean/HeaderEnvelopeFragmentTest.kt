package app.landing.header.clean

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.placement.ApiResult
import app.ads.placement.RankedItem
import app.cooling.card.EnvelopeLandingScene
import app.scene.delay.HostDelayAdapter
import app.scenes.ui.ScenesViewModel
import app.scenes.ui.ViewModelFactory
import app.ui.binding2.ProgressValueBinding
import app.ui.binding2.RecyclerContainerBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The envelope scene's landing header lists the scene's hosts, ordered by their delay; a measured host shows its
 * delay coloured by its range (HostDelayAdapter), one still being measured waits.
 */
@RunWith(RobolectricTestRunner::class)
class HeaderEnvelopeFragmentTest {

    @Test
    fun theEnvelopeLandingHeaderListsTheScenesHostsByDelay() {
        val scene = EnvelopeLandingScene()
        val measured = listOf(RankedItem(0, "slow", "", 300), RankedItem(0, "fast", "", 20)).onEach { it.revision = 2 }
        scene.cards = measured + RankedItem(0, "waiting", "", 10)
        ScenesManager.getInstance().register(scene)
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        ViewModelProvider(activity, ViewModelFactory())[ScenesViewModel::class.java]
            .setSceneParams(ApiResult(19, null, null, null, null))

        scene.showSceneLanding(activity, container, ScenesLandingStyle.values()[0])
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.single() as HeaderEnvelopeFragment
        val list: RecyclerView = (fragment.mBinding as RecyclerContainerBinding).recyclerView
        val items = (list.adapter as MultiTypeAdapter).items.map { (it as RankedItem).label }
        assertEquals(listOf("waiting", "fast", "slow"), items)
        fun row(position: Int) = (list.findViewHolderForAdapterPosition(position) as HostDelayAdapter.HostDelayViewHolder).binding as ProgressValueBinding
        fun color(id: Int) = ResourcesCompat.getColor(activity.resources, id, null)
        assertEquals(View.INVISIBLE, row(0).countText.visibility)
        assertEquals(View.VISIBLE, row(0).progressBar.visibility)
        assertEquals("20", row(1).valueText.text.toString())
        assertEquals(color(R.color.green_15b464), row(1).countText.currentTextColor)
        assertEquals(View.GONE, row(1).progressBar.visibility)
        assertEquals("300", row(2).valueText.text.toString())
        assertEquals(color(R.color.red_f47f6f), row(2).countText.currentTextColor)
        controller.pause().stop().destroy()
        scene.dismissed = true // the scenes registry outlives the test: no other test's landing recommends this scene

    }
}

package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.placement.RankedItem
import app.ads.placement.SceneItem
import app.crashreport.FragmentNavigator
import app.landing.header.clean.HeaderEnvelopeFragment
import app.scenes.guide.ScenesLandingBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle

/**
 * The envelope test's scene (scene 19, `EnvelopeTestFragment`): its landing header ([HeaderEnvelopeFragment]) lists
 * [cards], one row a host with its delay.
 */
class EnvelopeLandingScene : ScenesLandingBase() {
    var cards: List<RankedItem> = emptyList()

    override fun createState(): SceneItem = SceneItem(19, "", "", "", "", "", "", "")

    override fun showSceneLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        FragmentNavigator.switchFragment(activity.supportFragmentManager, HeaderEnvelopeFragment(), container.id, "")
    }
}

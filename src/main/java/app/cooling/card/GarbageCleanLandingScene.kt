/*
 * Defines a landing scene that supplies its card's SceneItem and routing config and shows
 * different fragments to new users. Each show method places a fragment in the given container
 * through FragmentNavigator. New users get the one-key fragments, and returning users fall back to
 * the base class. showLandingWithCallback always uses JunkCleanFragment and passes it the caller's
 * result callback. The scene id lists are adjusted as well: ids 10, 1, 8 and 16 are added to the
 * base exclusions, and new users get at most one random unshown id.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import codec.strings.StringDecoder
import app.crashreport.FragmentNavigator
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.IntPair
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.ui.junk.viewmodel.JunkCleanFragment
import app.landing.content.OneKeyCleanContentFragment
import app.landing.header.clean.OneKeyCleanFragment
import app.model.ValueConsumer
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class GarbageCleanLandingScene : ScenesLandingBase() {
    override fun createState(): SceneItem {
        // Id 10 is also one of the ids this scene adds to its exclusion list below.
        return SceneItem(
            10,
            StringDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 97),
            "",
            StringDecoder.decode(byteArrayOf(), 50),
            StringDecoder.decode(byteArrayOf(), 102),
            "",
            "",
            null,
            0L,
            null,
            StringDecoder.decode(byteArrayOf(), 54),
            false
        )
    }

    override fun createConfig(): RoutingConfig {
        // The two IntPair values meet at 0x41 (65): the first is (0, 65), and the second runs from
        // 65 to 92.
        return RoutingConfig(
            "",
            StringDecoder.decode(byteArrayOf(), 229),
            null,
            IntPair(0, 0x41),
            IntPair(0x41, 92)
        )
    }

    /**
     * Declares that this landing needs no permission.
     */
    override fun needsPermission(): Boolean {
        return false
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        // Appends to whatever super returns, with no duplicate check, so a base list of [10]
        // becomes [10, 10, 1, 8, 16].
        val list = super.getExcludedSceneIds()
        list.addAll(listOf(10, 1, 8, 16))
        return list
    }

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, config: ScenesLandingStyle) {
        // New users get OneKeyCleanContentFragment with an empty tag, and the style config is not
        // used on that path.
        if (ScenesManager.getInstance().isNewUser) {
            FragmentNavigator.switchFragment(activity.supportFragmentManager, OneKeyCleanContentFragment(), container.id, "")
        } else {
            super.showLanding(activity, container, config)
        }
    }

    override fun showSceneLanding(activity: FragmentActivity, container: ViewGroup, config: ScenesLandingStyle) {
        // The same new-user split as showLanding, but the new-user fragment is
        // OneKeyCleanFragment.
        if (ScenesManager.getInstance().isNewUser) {
            FragmentNavigator.switchFragment(activity.supportFragmentManager, OneKeyCleanFragment(), container.id, "")
        } else {
            super.showSceneLanding(activity, container, config)
        }
    }

    override fun showLandingWithCallback(activity: FragmentActivity, container: ViewGroup, callback: ValueConsumer<Boolean>) {
        // The callback is assigned before the fragment is switched in, so it is already set when
        // the fragment starts.
        val fragment = JunkCleanFragment()
        fragment.resultCallback = callback
        FragmentNavigator.switchFragment(
            activity.supportFragmentManager,
            fragment,
            container.id,
            ""
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_garbagecleaning_function

    override fun loadSceneIds(): List<Int> {
        // New users get a single id taken from the unshown scenes
        return if (ScenesManager.getInstance().isNewUser) {
            // Five unshown ids yield one random id, and no unshown ids yield an empty list.
            getUnshownSceneIds().shuffled().take(1)
        } else {
            super.loadSceneIds()
        }
    }
}

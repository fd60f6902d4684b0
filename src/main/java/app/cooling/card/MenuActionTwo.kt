/*
 * Builds a scene landing from decoded text: a routing config with two integer pairs, a scene state
 * that receives the constructor's callback, an icon, and a three-step list. Showing the landing
 * invokes the state's onClick, if there is one, and then finishes the hosting activity. The step
 * list is filled on the first getExtraConfig call and the same list is returned afterwards.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.embed.codec.Base64Decrypt
import net.sandroidsh.rxctseasy.zq.R
import app.scenes.guide.ScenesLandingBase
import app.text.TextUtil
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay

class MenuActionTwo(var action: (() -> Unit)?) : ScenesLandingBase() {
    var items = mutableListOf<NamedAction>()
    /**
     * The two IntPair values, 0 to 60 and 60 to 114, meet at 60 with no gap between them.
     */
    override fun createConfig(): RoutingConfig {
        return RoutingConfig(
            "", TextUtil.decode(
                byteArrayOf(), 135
            ), null, IntPair(0, 60),
            IntPair(60, 114)
        )
    }

    override fun createState(): SceneItem {
        return SceneItem(100, TextUtil.decode(
            byteArrayOf(), 159
        ), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 100), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 230),
            TextUtil.decode(byteArrayOf(), 14), TextUtil.decode(
                byteArrayOf(), 106), Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 222), Base64Decrypt.decodeAndDecrypt(
                byteArrayOf(), 20
            ), "", action)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_wechat_function
    }

    /**
     * A null onClick is skipped by the safe call, and the activity is finished either way.
     */
    override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        state.onClick?.invoke()
        activity.finish()
    }

    override fun getExtraConfig(): ItemGroup {
        // The emptiness check keeps repeated calls from adding the steps again. Because items is
        // public, a caller that clears it causes a refill on the next call.
        if (items.isEmpty()) {
            // Each step pauses briefly, then reports success.
            items.add(NamedAction(TextUtil.decode(
                byteArrayOf(), 189
            )) { delay(700L); true })
            items.add(NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 6)) { delay(700L); true })
            items.add(NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 118)) { delay(700L); true })
        }
        return ItemGroup(TextUtil.decode(byteArrayOf(), 10), "", items)
    }

    override fun needsPermission(): Boolean {
        return true
    }
}

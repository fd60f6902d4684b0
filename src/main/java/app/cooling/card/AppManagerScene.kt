/*
 * Supplies the landing scene of type 20: createState builds its SceneItem from decoded strings,
 * getIconRes and needsPermission return a fixed drawable and true, and requestLanding saves the
 * state before routing to a decoded path.
 */
package app.cooling.card

import android.content.Context
import cipher.text.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.embed.codec.Base64Decrypt
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase

/**
 * App manager scene.
 */
class AppManagerScene : ScenesLandingBase() {

    override fun createState(): SceneItem {
        return SceneItem(
            type = 20,
            title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 84),
            subtitleText = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 130),
            description = ByteStringDecoder.decode(byteArrayOf(), 242),
            icon = ByteStringDecoder.decode(byteArrayOf(), 114),
            imgUrl = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 7),
            context = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4),
            description2 = ByteStringDecoder.decode(byteArrayOf(), 244),
            showTag = ByteStringDecoder.decode(byteArrayOf(), 243),
        )
    }

    override fun getIconRes(): Int = R.drawable.scenes_app_manager_icon

    override fun needsPermission(): Boolean = true

    /**
     * Saves the state and opens the scene's page through the router.
     * Returns false if navigation fails.
     */
    override fun requestLanding(context: Context): Boolean {
        // saveStateAndRefresh runs before navigation so the routed page finds the state already
        // saved; any exception from either step, including an unresolvable route, is caught and
        // turned into false rather than propagating to the caller.
        return try {
            saveStateAndRefresh()
            ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 178)).navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

}

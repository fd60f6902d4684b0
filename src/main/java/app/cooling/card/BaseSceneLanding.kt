/*
 * Defines a scene landing that gates its navigation on permission checks and builds its card data
 * from decoded strings. requestLanding first picks a permission flow by Android version,
 * navigating to an ARouter path and calling saveStateAndRefresh once access is granted. It then
 * separately checks for a persisted read permission and either navigates and saves state or opens
 * a route that is given the subtitle text. createState supplies the SceneItem that state is read
 * from.
 */
package app.cooling.card

import android.content.Context
import codec.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.route.PermissionNavigator
import com.common.codec.text.cipher.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager

open class BaseSceneLanding : ScenesLandingBase() {
    override fun requestLanding(context: Context): Boolean {
        // On Android 11 or later the navigator runs its own permission flow with the subtitle
        // text, while earlier versions use the inherited checkPermissionThen; in both, navigation
        // and saving happen only when the callback reports true.
        if (PermissionNavigator.isAndroid11OrLater()) {
            PermissionNavigator.openWithPermission(
                context,
                state.subtitleText
            ) { granted ->
                if (granted) {
                    ARouter.getInstance()
                        .build(StringCipher.decrypt(byteArrayOf(), 207))
                        .navigation()
                    saveStateAndRefresh()
                }
            }
        } else {
            checkPermissionThen(context) {
                if (it) {
                    ARouter.getInstance()
                        .build(StringCipher.decrypt(byteArrayOf(), 23))
                        .navigation()
                    saveStateAndRefresh()
                }
            }
        }
        // This check runs whichever branch was taken above, right after the request starts: with a
        // persisted read permission it navigates and saves at once, otherwise the route receives
        // the subtitle text as a string extra.
        if (PermissionNavigator.hasPersistedReadPermission(context)) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 71))
                .navigation()
            saveStateAndRefresh()
        } else {
            ARouter.getInstance()
                .build(StringCipher.decrypt(byteArrayOf(), 107))
                .withString(StringCipher.decrypt(byteArrayOf(), 73), state.subtitleText)
                .navigation()
        }
        // Reports the request as handled on every path, including a refused permission.
        return true
    }

    override fun createState(): SceneItem {
        // Id 18; the fourth field depends on ScenesManager's new-user flag, and empty strings,
        // null, 0L and false fill the other slots.
        return SceneItem(
            18,
            StringDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 37),
            if (ScenesManager.getInstance().isNewUser) StringDecoder.decode(byteArrayOf(), 36) else StringCipher.decrypt(byteArrayOf(), 212),
            "",
            StringDecoder.decode(byteArrayOf(), 38),
            StringDecoder.decode(byteArrayOf(), 39),
            "",
            StringDecoder.decode(byteArrayOf(), 163),
            null,
            0L,
            null,
            null,
            false
        )
    }
}

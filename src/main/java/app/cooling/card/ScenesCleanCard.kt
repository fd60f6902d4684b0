/*
 * Defines a card of type 17 on top of QqCacheCleanScene, changing only its initial texts and how
 * landing works.
 */
package app.cooling.card

import android.content.Context
import app.ads.gate.RouteNavigator
import app.ads.placement.SceneItem
import app.text.codec.core.impl.StringDecoder
import codec.text.ByteStringDecoder

open class ScenesCleanCard : QqCacheCleanScene() {

    override fun createState(): SceneItem = SceneItem(
        type = 17,
        title = ByteStringDecoder.decode(byteArrayOf(), 218),
        subtitleText = ByteStringDecoder.decode(byteArrayOf(), 141),
        description = StringDecoder.decode(byteArrayOf(), 223),
        icon = "",
        imgUrl = StringDecoder.decode(byteArrayOf(), 179),
        context = ByteStringDecoder.decode(byteArrayOf(), 193),
        description2 = ByteStringDecoder.decode(byteArrayOf(), 138),
        showTag = StringDecoder.decode(byteArrayOf(), 60),
    )

    /**
     * Unlike QQCleanScenes, landing here navigates directly with no permission check or postcard
     * initializer, then saves state and always returns true.
     */
    override fun requestLanding(context: Context): Boolean {
        RouteNavigator.navigateTo(context = context, path = ByteStringDecoder.decode(byteArrayOf(), 32))
        saveStateAndRefresh()
        return true
    }
}

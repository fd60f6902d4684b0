package app.cooling.card

import android.content.Context
import app.ads.gate.RouteNavigator
import app.ads.placement.SceneItem
import app.text.codec.core.impl.StringDecoder
import codec.text.ByteStringDecoder

open class ScenesCleanCard : QqCacheCleanScene() {

    override fun createState(): SceneItem = SceneItem(
        id = 17,
        icon = ByteStringDecoder.decode(byteArrayOf(), 218),
        title = ByteStringDecoder.decode(byteArrayOf(), 141),
        label = StringDecoder.decode(byteArrayOf(), 223),
        headerTitle = "",
        headerMode = StringDecoder.decode(byteArrayOf(), 179),
        buttonModeA = ByteStringDecoder.decode(byteArrayOf(), 193),
        buttonLabel = ByteStringDecoder.decode(byteArrayOf(), 138),
        footerText = StringDecoder.decode(byteArrayOf(), 60),
    )

    override fun requestLanding(context: Context): Boolean {
        RouteNavigator.navigateTo(context = context, path = ByteStringDecoder.decode(byteArrayOf(), 32))
        saveStateAndRefresh()
        return true
    }
}

/*
 * Configures a scene landing screen by overriding hooks of ScenesLandingBase: a group of named
 * steps, extra excluded scene ids, an icon, a routing config and the scene item itself. All text
 * comes from TextDecoder or StringDecoder lookups. None of the three steps can fail, since each
 * only suspends for 700 ms and returns true.
 */
package app.scenes.core.manager.guide.card

import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.util.text.codec.bytes.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import common.text.TextDecoder
import kotlinx.coroutines.delay

class ItemSelectCallback : ScenesLandingBase() {

    // Each step pauses briefly, then reports success.
    override fun getExtraConfig() = ItemGroup(
        TextDecoder.decode(byteArrayOf(), 214),
        "",
        ArrayList<NamedAction>().apply {
            // The ArrayList keeps insertion order, so the steps stay in the order they are added
            // here.
            add(
                NamedAction(
                    name = TextDecoder.decode(byteArrayOf(), 194),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                NamedAction(
                    name = TextDecoder.decode(byteArrayOf(), 82),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                NamedAction(
                    name = StringDecoder.decode(byteArrayOf(), 248),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
        }
    )

    /**
     * Starts from the base class's list and appends 26 and 4, where 26 matches the type given to
     * the item in createState.
     */
    override fun getExcludedSceneIds(): MutableList<Int> =
        super.getExcludedSceneIds().apply {
            addAll(
                listOf(
                    26,
                    4
                )
            )
        }

    override fun getIconRes() = R.drawable.ic__signaloptimization_function

    /**
     * RoutingConfig is an import alias for FileEntry, and its five values are passed by position.
     */
    override fun createConfig() = RoutingConfig(
        "",
        StringDecoder.decode(byteArrayOf(), 252),
        null,
        IntPair(0, 35),
        null
    )

    /**
     * Named arguments are used, and icon is the only text field set to a literal instead of a
     * decoded string.
     */
    override fun createState() = SceneItem(
        type = 26,
        title = StringDecoder.decode(byteArrayOf(), 246),
        subtitleText = StringDecoder.decode(byteArrayOf(), 96),
        description = StringDecoder.decode(byteArrayOf(), 15),
        icon = "",
        imgUrl = StringDecoder.decode(byteArrayOf(), 211),
        context = TextDecoder.decode(byteArrayOf(), 247),
        description2 = StringDecoder.decode(byteArrayOf(), 63),
        showTag = StringDecoder.decode(byteArrayOf(), 171),
        category = SceneCategory.CLEANER,
        footer = TextDecoder.decode(byteArrayOf(), 116),
    )

}

/*
 * Defines a QQ cache-cleaning landing scene on top of ScenesLandingBase. createState and
 * createConfig build the scene card and its routing config from decoded strings. getExtraConfig
 * returns a group of three named steps, each of which waits 700 ms and then returns true. The
 * steps live in the mutable items field, which is filled only while it is empty. showLanding shows
 * no view: it runs the optional onComplete callback and then finishes the activity.
 */
package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.SceneItem
import app.embed.codec.Base64Decrypt
import app.scenes.guide.ScenesLandingBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import net.sandroidsh.rxctseasy.zq.R
import textutil.bytecipher.ByteStringDecoder

/**
 * QQ 缓存清理场景。
 */
open class QqCacheCleanScene(
    private val onComplete: (() -> Unit)? = null,
) : ScenesLandingBase() {

    /**
     * The constructor's onComplete also serves as the card's click handler, so a click and
     * showLanding reach the same callback; when it is null, neither has anything to run.
     */
    override fun createState(): SceneItem = SceneItem(
        type = 101,
        title = ByteStringDecoder.decode(byteArrayOf(), 43),
        subtitleText = ByteStringDecoder.decode(byteArrayOf(), 185),
        description = ByteStringDecoder.decode(byteArrayOf(), 126),
        icon = "",
        imgUrl = ByteStringDecoder.decode(byteArrayOf(), 115),
        context = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4),
        description2 = ByteStringDecoder.decode(byteArrayOf(), 25),
        showTag = "",
        onClick = onComplete,
    )

    /**
     * The secondary and tertiary ranges touch at 108 (0 to 108, then 108 to 168), and primary is
     * left null.
     */
    override fun createConfig() = RoutingConfig(
        title = "",
        subtitle = ByteStringDecoder.decode(byteArrayOf(), 44),
        primary = null,
        secondary = IntPair(0, 108),
        tertiary = IntPair(108, 168),
    )

    override fun getExtraConfig(): ItemGroup {
        // 任务列表只在首次调用时填充，之后复用
        if (items.isEmpty()) {
            items.add(
                NamedAction(
                    name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 35),
                    action = suspend {
                        // Each step suspends for 700 ms and reports success, so the three steps
                        // take about 2.1 s when run one after another.
                        delay(700)
                        true
                    },
                ),
            )
            items.add(
                NamedAction(
                    name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113),
                    action = suspend {
                        delay(700)
                        true
                    },
                ),
            )
            items.add(
                NamedAction(
                    name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180),
                    action = suspend {
                        delay(700)
                        true
                    },
                ),
            )
        }
        // Each call builds a new ItemGroup over the current items list.
        return ItemGroup(
            title = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 209),
            subtitle = "",
            entries = items,
        )
    }

    override fun needsPermission(): Boolean = true

    override fun getIconRes() = R.drawable.ic_qq_function

    /**
     * This list is public and can be replaced; if it is emptied, the next getExtraConfig call adds
     * the three steps again.
     */
    var items: MutableList<NamedAction> = mutableListOf()

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // The callback runs before finish, while the activity is still alive; when onComplete is
        // null, the activity only finishes.
        onComplete?.invoke()
        activity.finish()
    }

}

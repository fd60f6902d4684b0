package app.cooling.card

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.placement.SceneItemModel
import app.common.coroutine.AppUtils
import app.embed.codec.Base64Decrypt
import app.scenes.IconIds
import app.scenes.guide.ScenesLandingBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import textutil.bytecipher.ByteStringDecoder

/**
 * QQ 缓存清理场景。
 */
class QqCacheCleanScene(
    private val onComplete: (() -> Unit)? = null,
) : ScenesLandingBase() {

    override fun createState(): SceneItemModel.SceneItem = SceneItemModel.SceneItem(
        featureId = 101,
        tag = ByteStringDecoder.decode(byteArrayOf(), 43),
        editSelection = ByteStringDecoder.decode(byteArrayOf(), 185),
        sceneCode = ByteStringDecoder.decode(byteArrayOf(), 126),
        deviceDirectoryCode = "",
        templateDescription = ByteStringDecoder.decode(byteArrayOf(), 115),
        coverGlyph = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4),
        editionLabel = ByteStringDecoder.decode(byteArrayOf(), 25),
        iapProductId = "",
        onDetected = onComplete,
    )

    override fun getRoutingConfig() = SceneItemModel.RoutingConfig(
        editPrompt = "",
        coverSubtitle = ByteStringDecoder.decode(byteArrayOf(), 44),
        null,
        buildAction = SceneItemModel.IntPair(0, 108),
        customizeAction = SceneItemModel.IntPair(108, 168),
    )

    override fun getExtraConfig(): SceneItemModel.ItemGroup {
        // 任务列表只在首次调用时填充，之后复用
        if (items.isEmpty()) {
            items.add(
                SceneItemModel.NamedAction(
                    name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 35),
                    onClick = suspend {
                        AppUtils.delay(700)
                        true
                    },
                ),
            )
            items.add(
                SceneItemModel.NamedAction(
                    name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113),
                    onClick = suspend {
                        AppUtils.delay(700)
                        true
                    },
                ),
            )
            items.add(
                SceneItemModel.NamedAction(
                    name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180),
                    onClick = suspend {
                        AppUtils.delay(700)
                        true
                    },
                ),
            )
        }
        return SceneItemModel.ItemGroup(
            sectionTitle = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 209),
            emptyHint = "",
            items = items,
        )
    }

    override val needsPermission: Boolean = true

    override fun getIconRes() = IconIds.ic_qq_function

    private val items = mutableListOf<SceneItemModel.NamedAction>()

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        onComplete?.invoke()
        activity.finish()
    }

}

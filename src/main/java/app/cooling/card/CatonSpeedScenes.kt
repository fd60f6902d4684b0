/*
 * Builds one landing scene from ScenesLandingBase overrides: a routing config, a status card, a
 * group of quick actions and a list of excluded scene ids. createState assembles a SceneItem with
 * id 16 whose footer is a SpannableString with one highlighted substring. getExtraConfig wraps
 * three suspend actions; the first two launch a DocumentCleaner through TaskRegistry, and every
 * action then waits 700 and reports true. getExcludedSceneIds extends the base list with 16, 10, 1
 * and 8.
 */
package app.cooling.card

import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.junk.clean.DocumentCleaner
import app.inventory.task.InstalledAppsScanner
import app.inventory.task.InstalledAppsTask
import app.task.dispatch.registry.TaskRegistry
import app.embed.codec.strings.StringDecoder
import app.log.util.LogHelper
import codec.text.TextDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.coroutines.util.CollectionUtils

/**
 * 卡顿加速场景：提供场景配置、状态展示和加速任务
 */
class CatonSpeedScenes : ScenesLandingBase() {
    // 配置函数
    override fun createConfig(): RoutingConfig = RoutingConfig(
        "",
        TextDecoder.decodeString(byteArrayOf(), 98),
        IntPair(0, 40),
        IntPair(40, 80),
        IntPair(80, 94)
    )

    // 状态描述
    override fun createState(): SceneItem {
        val sceneTitle = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 174)
        val sceneDesc = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 137)
        // The icon depends on the ScenesManager feature flag at the moment createState runs, so
        // repeated calls can return different icons.
        val iconUrl = if (ScenesManager.getInstance().isFeatureEnabled()) {
            TextDecoder.decodeString(byteArrayOf(), 68)
        } else {
            TextDecoder.decodeString(byteArrayOf(), 122)
        }
        val tag = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 146)
        val ctaText = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 10)
        val bgImageUrl = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 223)
        val targetId = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 132)
        val preModel = TextDecoder.decodeString(byteArrayOf(), 130)
        val highlight = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 201)

        val colorStr = StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 252)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colorStr fails the whole createState call.
        val color = android.graphics.Color.parseColor(colorStr)

        val spannable = android.text.SpannableString(preModel)
        // A parsed value of 0, such as from "#00000000", skips all styling and leaves the footer
        // as plain preModel text.
        if (color != 0) {
            val highlightText = highlight
            // Only the first occurrence is styled. With preModel "abcXYZ" and highlight "XYZ",
            // start is 3 and end is 6. When highlight is absent, start is -1 and no spans are
            // added.
            val start = preModel.indexOf(highlightText)
            if (start >= 0) {
                val end = start + highlightText.length
                // AbsoluteSizeSpan with dip set to true sizes the range at 30dp. All three spans
                // cover the same [start, end) range with SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge does not pick up the style.
                spannable.setSpan(
                    android.text.style.AbsoluteSizeSpan(30, true),
                    start, end,
                    android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                LogHelper.setForegroundColor(color, spannable, start, start + highlightText.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                LogHelper.setStyleSpan(
                    android.graphics.Typeface.BOLD,
                    spannable,
                    start,
                    start + highlightText.length,
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // 其余参数使用默认值
        return SceneItem(
            16,
            sceneTitle,
            sceneDesc,
            iconUrl,
            "",
            tag,
            ctaText,
            bgImageUrl,
            targetId,
            footer = spannable
        )
    }

    // 图片函数
    override fun getIconRes() = R.drawable.ic_slowoptimization_function

    override fun getExtraConfig(): ItemGroup? {
        // Each NamedAction pairs a label with a suspend block. All three blocks return true after
        // their delay.
        val quicActions = mutableListOf(
            NamedAction(
                StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 106),
                suspend {
                    TaskRegistry.getInstance().launch(
                        DocumentCleaner(
                            DocumentCleaner.Builder().apply {
                                // Priority 16 matches this scene's SceneItem id. The single item
                                // is an InstalledAppsTask, and callback is null.
                                setPriority(16)
                                setItems(arrayListOf(InstalledAppsTask()))
                                callback = null
                            }
                        )
                    ) {}
                    // The launch call returns before this delay, so the 700 wait does not depend
                    // on the task finishing.
                    CollectionUtils.AppUtils.delay(700)
                    true
                }),
            NamedAction(
                TextDecoder.decodeString(byteArrayOf(), 38),
                suspend {
                    TaskRegistry.getInstance().launch(
                        DocumentCleaner(
                            DocumentCleaner.Builder().apply {
                                // This second action uses priority 1 and an InstalledAppsScanner
                                // instead of InstalledAppsTask.
                                setPriority(1)
                                setItems(arrayListOf(InstalledAppsScanner()))
                                callback = null
                            }
                        )
                    ) {}
                    CollectionUtils.AppUtils.delay(700)
                    true
                }),
            NamedAction(
                StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105),
                suspend {
                    // The third action launches no task and only waits before returning true.
                    CollectionUtils.AppUtils.delay(700)
                    true
                })
        )

        return ItemGroup(
            StringDecoder.Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 90),
            "",
            quicActions
        )
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        // The base list is extended in place by apply and then returned. addAll appends without
        // checking, so an id the base list already holds appears twice.
        return super.getExcludedSceneIds().apply {
            addAll(listOf(16, 10, 1, 8))
        }
    }
}

/*
 * Provides a cleaner-category scene card that shows a summary of scanned file sizes. On dismiss it
 * runs a full-scan task in a coroutine, adds up the sizes and item counts it reports, then builds
 * a footer with the formatted size highlighted and picks a subtitle. The card is flagged dismissed
 * when isPackageInstalled(2) is false or the total is small. Landing checks a permission first and
 * only navigates when it is granted.
 */
package app.cooling.card

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.ads.gate.RouteNavigator
import app.ads.placement.SceneItem as SceneItemModel
import app.file.storage.CoroutineLauncher
import app.net.chain.InterceptorChains
import app.scenes.guide.ScenesLandingBase
import app.strings.StringDecoder
import app.support.span.TextHelpers
import app.support.text.TextDecoder
import app.task.dispatch.registry.TaskRegistry
import app.util.files.FileUtils
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import net.sandroidsh.rxctseasy.zq.R

class WechatCleanScenes : ScenesLandingBase() {

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    override fun createState(): SceneItemModel {
        // The drawn value is not used
        (400..700).random()
        return SceneItemModel(
            21,
            StringDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 109),
            "",
            TextDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 180),
            "",
            StringDecoder.decode(byteArrayOf(), 167),
            category = SceneCategory.CLEANER
        )
    }

    /**
     * State is filled in asynchronously, so the optional update callback is the only signal that
     * footer and subtitle are ready.
     */
    override fun onDismiss(update: (() -> Unit)?) {
        var totalSize = 0L
        var count = 0L
        CoroutineLauncher.launch {
            // Each result adds its version to totalSize and the size of every sub-item's list to
            // count; a null list adds zero.
            TaskRegistry.getInstance().runTask(InterceptorChains.newPlainChain(fullScan = true)){
                totalSize += it.version
                it.items?.forEach { item ->
                    count += item.items?.size ?: 0
                }
            }
            if (!isPackageInstalled(2)) {
                dismissed = true
            }
            // The threshold is 1000 * 1024 = 1,024,000 bytes, so a 900,000-byte scan is flagged
            // dismissed and a 2,000,000-byte scan is not; neither check ever resets the flag to
            // false.
            if(totalSize <= 1000L * 1024) {
                dismissed = true
            }
            val sizeText = FileUtils.formatSizeValue(totalSize) + FileUtils.getSizeUnit(totalSize)
            val footerStr = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 136)
            } else {
                val builder = StringBuilder()
                TextHelpers.appendDecoded(byteArrayOf(), 194, builder, sizeText)
                TextHelpers.appendDecodedAndBuild(byteArrayOf(), 12, builder)
            }
            val ss = sizeText.toString()
            val colorStartResult = Color.parseColor(TextDecoder.decode(byteArrayOf(), 190))
            val spannable = SpannableString(footerStr)
            // Color.parseColor throws on text it cannot parse, and a result of 0 skips all
            // highlighting.
            if (colorStartResult != 0) {
                // When the size text is missing from the footer, as may happen in the zero-size
                // case, index is -1 and no spans are set; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                val index = footerStr.indexOf(ss, 0, false)
                if (index >= 0) {
                    val newEndIndex = index + ss.length
                    spannable.setSpan(AbsoluteSizeSpan(30, true), index, newEndIndex, 33)
                    TextHelpers.setForegroundColor(colorStartResult, spannable, index, index + ss.length, 33)
                    TextHelpers.setStyleSpan(1, spannable, index, index + ss.length, 33)
                }
            }
            state.footer = spannable
            state.subtitle = if (ScenesManager.getInstance().isReady()) {
                TextDecoder.decode(byteArrayOf(), 0)
            } else {
                buildSizeLabel(totalSize, count).toString()
            }
            update?.invoke()
        }
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        var list = super.getExcludedSceneIds()
        // addAll does not remove duplicates if the base list already holds any of these ids.
        list.addAll(listOf(21, 100, 1, 10, 8, 16))
        return list
    }

    /**
     * It returns true whatever the permission outcome, and navigation and saving happen only when
     * the callback reports true.
     */
    override fun requestLanding(context: Context): Boolean {
        checkPermissionThen(context){
            if(it) {
                RouteNavigator.navigate(context, TextDecoder.decode(byteArrayOf(), 164), LandingListener)
                saveStateAndRefresh()
            }
        }
        return true
    }

}

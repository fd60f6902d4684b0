/*
 * Supplies the content of a camera-check scene by overriding hooks of ScenesLandingBase: an
 * excluded-id list, a routing config, an icon, a scene item and an action group. The scene item
 * has type 6, the same id this class adds to the excluded list. Its footer is a SpannableString in
 * which a highlight substring, if found, is enlarged, colored and bolded. The action group holds
 * three named steps. Each step is a suspend callback that waits 700 ms and then reports success.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import common.text.ByteStringDecoder
import kotlinx.coroutines.delay

class CameraCheckScenes : ScenesLandingBase() {
    /**
     * Adds 6 to the list returned by super and returns that same list, so the base exclusions are
     * kept alongside this scene's own type.
     */
    override fun getExcludedSceneIds(): MutableList<Int> {
        val ids = super.getExcludedSceneIds()
        ids.addAll(listOf(6))
        return ids
    }

    override fun createConfig(): RoutingConfig {
        return RoutingConfig(
            "",
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x85),
            null,
            IntPair(0, 35),
            null
        )
    }
    
    override fun getIconRes(): Int {
        return R.drawable.ic_camera_function
    }

    override fun createState(): SceneItem {
        val statusText = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x96)
        val actionText = ByteStringDecoder.decode(byteArrayOf(), 0x69)
        val itemName = ByteStringDecoder.decode(byteArrayOf(), 0x03)
        val imageUrl = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0xE8)
        val imageId = ByteStringDecoder.decode(byteArrayOf(), 0xE0)
        val extraText = ByteStringDecoder.decode(byteArrayOf(), 0xC3)
        val extraIcon = ByteStringDecoder.decode(byteArrayOf(), 0xC2)
        val content = ByteStringDecoder.decode(byteArrayOf(), 0xEC)
        val highlight = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x87)
        val full = SpannableString(content)
        // Color.parseColor throws on a string it cannot parse, and a transparent result (0) skips
        // all highlighting.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 0x67))
        // Enlarge, color and bold the highlighted part of the content
        if (color != Color.TRANSPARENT) {
            // indexOf gives -1 when the highlight is absent, so no span is set and the footer
            // stays plain text.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // The true flag makes the size 30 dp rather than pixels, and EXCLUSIVE_EXCLUSIVE
                // keeps text inserted at either edge out of the styled range.
                full.setSpan(AbsoluteSizeSpan(30, true), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                LogHelper.setForegroundColor(color, full, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                LogHelper.setStyleSpan(Typeface.BOLD, full, start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The icon is left empty while imgUrl and context carry the image values, and the footer
        // takes the styled SpannableString rather than the raw content.
        return SceneItem(
            type = 6,
            title = statusText,
            subtitleText = actionText,
            description = itemName,
            icon = "",
            imgUrl = imageUrl,
            context = imageId,
            description2 = extraText,
            showTag = extraIcon,
            footer = full
        )
    }
    
    override fun getExtraConfig(): ItemGroup {
        // Each callback suspends for 700 ms and then returns true, so every step succeeds after a
        // fixed pause and must run inside a coroutine.
        val callback1: suspend () -> Boolean = {
            delay(700L)
            true
        }
        val callback2: suspend () -> Boolean = {
            delay(700L)
            true
        }
        val callback3: suspend () -> Boolean = {
            delay(700L)
            true
        }
        // The second argument is empty, and the list keeps callback1 to callback3 in that order.
        return ItemGroup(
            ByteStringDecoder.decode(byteArrayOf(), 0xBA),
            "",
            arrayListOf(
                NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x69), callback1),
                NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0x1D), callback2),
                NamedAction(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 0xF5), callback3)
            )
        )
    }
}

/*
 * Supplies a ScenesLandingBase subclass with its routing config, scene item, icon, excluded scene
 * ids and an extra item group. createState builds the scene item from decoded strings and styles
 * one highlighted slice of its description footer. getExtraConfig builds three named actions that
 * each suspend for 700 ms and then report true. The id 22 given to SceneItem is also one of the
 * ids added to the exclusion list.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.IntPair
import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.util.embed.codec.decrypt.StringDecrypt
import app.support.span.TextHelpers as SpanUtil
import codec.text.ByteStringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

class PowerSaveScenes: ScenesLandingBase() {

    /**
     * Builds the routing config from an empty string, a decoded string, null and two IntPair
     * values; the second pair starts at 68, where the first one ends.
     */
    override fun createConfig(): RoutingConfig {
        val tt = RoutingConfig(
            "",
            ByteStringDecoder.decode(byteArrayOf(), 189),
            null,
            IntPair(0, 68),
            IntPair(68, 114),
        )
        return tt
    }

    override fun createState(): SceneItem {
        // 预先创建所有字符串解码调用
        val title = StringDecrypt.decodeAndDecrypt(byteArrayOf(), 117)
        val subtitle = StringDecrypt.decodeAndDecrypt(byteArrayOf(), 13)
        val sketchUri = ByteStringDecoder.decode(byteArrayOf(), 248)
        val watermarkUri = ByteStringDecoder.decode(byteArrayOf(), 175)
        val illustP = StringDecrypt.decodeAndDecrypt(byteArrayOf(), 201)
        val illustS = StringDecrypt.decodeAndDecrypt(byteArrayOf(), 234)
        val categoryText  = StringDecrypt.decodeAndDecrypt(byteArrayOf(), 50)
        val category  = SceneCategory.CLEANER
        val descriptionText = ByteStringDecoder.decode(byteArrayOf(), 133)
        val highlightText   = StringDecrypt.decodeAndDecrypt(byteArrayOf(), 95)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour string, so createState fails instead of falling back to a default.
        val highlightColor  = Color.parseColor(
            ByteStringDecoder.decode(byteArrayOf(), 157)
        )
        // The footer starts as plain text. Spans are added only when the parsed colour is not
        // Color.TRANSPARENT and the highlight text occurs in the description; otherwise the footer
        // stays unstyled.
        val spannableDescription  = SpannableString(descriptionText)
        // Enlarge, colour and bold the highlighted part of the description
        if (highlightColor != Color.TRANSPARENT) {
            val startIndex = descriptionText.indexOf(highlightText)
            if (startIndex >= 0) {
                // The end index is exclusive: a five-character highlight found at index 10 covers
                // characters 10 to 14. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
                // out of the span.
                val endIndex = startIndex + highlightText.length
                // Passing true to AbsoluteSizeSpan makes the size 30 density-independent pixels
                // rather than raw pixels.
                spannableDescription.setSpan(
                    AbsoluteSizeSpan(30, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The colour and bold spans recompute the same end index, so all three spans cover
                // one range and must be changed together.
                SpanUtil.setForegroundColor(
                    highlightColor,
                    spannableDescription,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanUtil.setStyleSpan(
                    Typeface.BOLD,
                    spannableDescription,
                    startIndex,
                    startIndex + highlightText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Positional arguments must follow SceneItem's constructor order. The empty string fills
        // the slot between sketchUri and watermarkUri.
        val tt = SceneItem(
            22,
            title,
            subtitle,
            sketchUri,
            "",
            watermarkUri,
            illustP,
            illustS,
            categoryText,
            category = category,
            footer = spannableDescription
        )
        return tt
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_saving_function
    }

    /**
     * This adds to the list returned by the superclass rather than replacing it. addAll appends 22
     * and 2 even if they are already present.
     */
    override fun getExcludedSceneIds(): MutableList<Int> {
        return super.getExcludedSceneIds().apply {
            addAll(listOf(22, 2))
        }
    }

    override fun getExtraConfig(): ItemGroup? {
        // Insertion order here becomes the order of the group's entries.
        val list = ArrayList<NamedAction>()
        // Each action is a suspending lambda that waits 700 ms and returns true, so the three
        // actions take about 2.1 s if they run one after another.
        list.add(
                NamedAction(
                    StringDecrypt.decodeAndDecrypt(byteArrayOf(), 32),
                    action = {
                        delay(700L)
                        true
                    }
                )
        )
        list.add(
            NamedAction(
                    StringDecrypt.decodeAndDecrypt(byteArrayOf(), 140),
                    action = {
                        delay(700L)
                        true
                    }
                )
        )
        list.add(
            NamedAction(
                    ByteStringDecoder.decode(byteArrayOf(), 169),
                    action = {
                        delay(700L)
                        true
                    }
                )
        )
        // The group has a decoded title, an empty subtitle and the three actions, and this method
        // never returns null despite its nullable return type.
        val ex = ItemGroup(
            title = ByteStringDecoder.decode(byteArrayOf(), 56),
            subtitle = "",
            entries = list
        )
        return ex
    }
}

/*
 * Builds a cooling landing scene by filling in its base class's hooks: an icon, an ad routing
 * config, card content, the page to show, and excluded scene ids. Card strings are decoded from
 * byte arrays, and only the footer gets styling, on one highlighted substring. Showing the landing
 * swaps a new CoolDownFragment into the caller's container and passes the caller's visibility
 * callback to it.
 */
package app.core.cleaner.scene.landing.cooling

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.embed.codec.Base64Decrypt
import app.util.TextUtil
import net.sandroidsh.rxctseasy.zq.R
import app.scenes.cooldown.CoolDownFragment
import app.ads.placement.IntPair
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.model.ValueConsumer
import app.crashreport.FragmentNavigator
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/**
 * Landing scene for the cooling feature: ad routing config, card content
 * with a highlighted part of the main text, and the cool-down page.
 */
class AutoGpsDialogFragment : ScenesLandingBase() {

    override fun getIconRes() = R.drawable.ic_cooling_function

    /**
     * The two IntPair values cover adjacent ranges that meet at 66: 0 to 66, then 66 to 92.
     */
    override fun createConfig(): RoutingConfig = RoutingConfig(
        "",
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 140),
        null,
        IntPair(0, 66),
        IntPair(66, 92)
    )

    override fun createState(): SceneItem {
        val title = o0Ooo00.oo00ooO0(byteArrayOf(), 217)
        val summary = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 104)
        val suitableFor = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 162)
        val probelem = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 16)
        val mState = o0Ooo00.oo00ooO0(byteArrayOf(), 170)
        val recommendation = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 4)
        val scanSummary = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 202)
        val buttonText = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 201)
        val mainBtn = o0Ooo00.oo00ooO0(byteArrayOf(), 132)
        val targetStr = o0Ooo00.oo00ooO0(byteArrayOf(), 145)
        val targetcolor = o0Ooo00.oo00ooO0(byteArrayOf(), 53)

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // decoded value must be a valid color string.
        val targetColor = Color.parseColor(targetcolor)
        val scanResult = SpannableString(mainBtn)
        // A parsed value of 0, such as "#00000000", skips all styling and leaves the footer as
        // plain text.
        if (targetColor != 0) {
            // Only the first match is styled; when indexOf returns -1, no spans are set. For
            // mainBtn "abcd" and targetStr "bc", the spans cover 1 until 3.
            val start = mainBtn.indexOf(targetStr)
            if (start >= 0) {
                // With dip set to true, the size is 30dp, not 30 pixels.
                scanResult.setSpan(AbsoluteSizeSpan(30, true), start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextUtil.setColorSpan(targetColor, scanResult, start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextUtil.setStyleSpan(1, scanResult, start, start + targetStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Of all the values passed here, only footer carries spans.
        return SceneItem(
            type = 2,
            title = title,
            subtitleText = summary,
            description = suitableFor,
            icon = probelem,
            imgUrl = mState,
            context = recommendation,
            description2 = scanSummary,
            showTag = buttonText,
            footer = scanResult
        )
    }

    override fun showLandingWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        onVisibilityChanged: ValueConsumer<Boolean>,
    ) {
        val accelerateFragment = CoolDownFragment()
        // The listener is set before the switch, so it is already attached when the fragment is
        // added.
        accelerateFragment.cancelVisibilityListener = onVisibilityChanged
        FragmentNavigator.switchFragment(activity.supportFragmentManager, accelerateFragment, container.id, "")
    }

    /**
     * addAll does not skip duplicates, so 2 or 13 appear twice if the base list already contains
     * them.
     */
    override fun getExcludedSceneIds(): MutableList<Int> {
        return super.getExcludedSceneIds().apply {
            addAll(listOf(
                2,
                13,
            ))
        }
    }
}

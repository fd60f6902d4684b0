/*
 * Configures a scene landing screen by supplying its icon, scene ids, display state and routing
 * config, and by choosing which fragment fills the host container. Whether report landing is
 * enabled in ScenesManager drives the branching: when enabled, scene id 1 is appended to the ids
 * and both landing entry points show report fragments. Otherwise the base class decides the ids
 * and the main landing. Scene id 12 is both the id of the built state and an entry in the excluded
 * list.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.security.strings.codec.StringDecoder
import app.common.util.text.TextUtil
import app.crashreport.FragmentNavigator
import app.model.ValueConsumer
import net.sandroidsh.rxctseasy.zq.R
import app.ads.placement.IntPair
import app.ads.placement.FileEntry as RoutingConfig
import app.ads.placement.SceneItem
import app.scenes.guide.ScenesLandingBase
import app.landing.content.ReportContentFragment
import app.landing.header.clean.LandingHeaderReportFragment
import app.networktest.ui.NetworkTestFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import support.base.util.collections.CollectionUtils

class VelocityFunctionLanding : ScenesLandingBase() {

    override fun getIconRes() = R.drawable.ic_velocity_function

    override fun loadSceneIds(): List<Int> {
        // When enabled, the base sceneIds are copied to a list with 1 appended, so [3, 5] becomes
        // [3, 5, 1].
        return if (ScenesManager.getInstance().isReportLandingEnabled()) CollectionUtils.toList(sceneIds) + 1 else super.loadSceneIds()
    }

    override fun createState(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 242)
        val keywords = o0Ooo00.oo00ooO0(byteArrayOf(), 105)
        val tags = o0Ooo00.oo00ooO0(byteArrayOf(), 8)
        val subtitle = StringDecoder.decode(byteArrayOf(), 161)
        val content = StringDecoder.decode(byteArrayOf(), 14)
        val buttonText = StringDecoder.decode(byteArrayOf(), 200)
        // The badge text starts with a decoded prefix followed by a random integer from 10 to 20
        // inclusive, so each call can yield a different number.
        val builder = StringBuilder()
            .append(o0Ooo00.oo00ooO0(byteArrayOf(), 220))
            .append((10..20).random(Random.Default))
        val badge = TextUtil.appendDecoded(byteArrayOf(), 92, builder)
        val step = StringDecoder.decode(byteArrayOf(), 161)
        val message = o0Ooo00.oo00ooO0(byteArrayOf(), 226)
        val highlight = StringDecoder.decode(byteArrayOf(), 121)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a recognized
        // color, which would abort state creation.
        val highlightColor = Color.parseColor(o0Ooo00.oo00ooO0(byteArrayOf(), 189))
        val spannableText = SpannableString(message)
        // Marks the first occurrence of the highlight within the message with larger text and extra spans
        if (highlightColor != 0) {
            // If the highlight does not occur, indexOf returns -1 and the footer keeps its plain
            // text.
            val start = message.indexOf(highlight)
            if (start >= 0) {
                // The end is exclusive: a highlight of length 3 at index 4 covers characters 4 to
                // 6.
                val end = highlight.length + start
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and true makes the 30 a size in dip.
                spannableText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextUtil.setColorSpan(highlightColor, spannableText, start, highlight.length + start, 33)
                TextUtil.setStyleSpan(1, spannableText, start, highlight.length + start, 33)
            }
        }
        // Id 12 matches the id that getExcludedSceneIds adds.
        val state = SceneItem(
            12,
            title,
            keywords,
            tags,
            subtitle,
            content,
            buttonText,
            badge,
            step,
            footer = spannableText
        )
        return state
    }

    /**
     * The three ranges are contiguous, each starting where the previous one ends: 0–33, 33–52,
     * 52–69.
     */
    override fun createConfig(): RoutingConfig = RoutingConfig(
        "",
        o0Ooo00.oo00ooO0(byteArrayOf(), 190),
        IntPair(0, 33),
        IntPair(33, 52),
        IntPair(52, 69)
    )

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isReportLandingEnabled()) {
            // The early return keeps the base landing from also being shown.
            FragmentNavigator.switchFragment(
                activity.supportFragmentManager, LandingHeaderReportFragment(), container.id, ""
            )
            return
        }
        super.showLanding(activity, container, style)
    }

    override fun showSceneLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isReportLandingEnabled()) {
            FragmentNavigator.switchFragment(
                activity.supportFragmentManager, ReportContentFragment(), container.id, ""
            )
            return
        }
        // With report landing disabled, this path still shows the header report fragment rather
        // than deferring to the base class.
        FragmentNavigator.switchFragment(
            activity.supportFragmentManager, LandingHeaderReportFragment(), container.id, ""
        )
    }

    override fun showLandingWithCallback(activity: FragmentActivity, container: ViewGroup, onResult: ValueConsumer<Boolean>) {
        // The callback is set before the fragment is attached, so it is in place once the fragment
        // runs.
        FragmentNavigator.switchFragment(
            activity.supportFragmentManager, NetworkTestFragment().apply { finishCallback = onResult }, container.id, ""
        )
    }

    override fun getExcludedSceneIds(): MutableList<Int> {
        val list = super.getExcludedSceneIds()
        // Appends to the list from the base class, so if it already holds 12, the id appears
        // twice.
        list.addAll(listOf(12))
        return list
    }
}

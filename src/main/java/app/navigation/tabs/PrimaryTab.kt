/*
 * Extends the BaseTab in this package rather than app.tabs.BaseTab, so it keeps that class's
 * title, null fragment and selection notice while setting type 801, its own icon and its own
 * route. Its availability check repeats BaseTab's sequence with its own keys and tags tracking
 * calls with 5; it does not call the parent version, so changes to one copy do not reach the
 * other.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.base.ui.AppComponentHolder
import app.debug.cache.AppProxy
import app.debug.cache.ThrottledReporter
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.route.fragment.FragmentRouteObservable
import app.tabs.TabsHelper
import io.reactivex.rxjava3.core.Observable
import net.sandroidsh.rxctseasy.zq.R
import text.codec.StringDecoder

/**
 * Navigation tab of type 801. Title, fragment and selection handling come from [BaseTab].
 */
class PrimaryTab : BaseTab() {

    override fun getType(): Int {
        return 801
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_tab_primary
    }

    // Unavailable while the feature gate is on or a reporter check matches;
    // otherwise available only when a matching tab is found.
    override fun isAvailable(): Boolean {
        // With the gate on, the filter chain runs for its effect only and control falls through to
        // the final return false.
        if (AppProxy.FeatureGate.isEnabled()) {
            Logger2.filter(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 127)
            ).filter(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 223)
            )
        } else {
            val component = AppComponentHolder.baseAppComponent

            // The first matching check wins, so each evaluation makes at most one tracking call
            // and returns false before TabsHelper is consulted.
            return when {
                ThrottledReporter.isDbaEnabled(component.getApplication()) -> {
                    ThrottledReporter.trackEventOnce(5)
                    val builder = StringBuilder()
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 241))
                    // The message suffix is stored as a chained XOR of its bytes.
                    val suffixBytes = byteArrayOf()
                    // Descending order keeps the predecessor in stored form: stored [s0, s1, s2]
                    // becomes [s0, s1 xor s0, s2 xor s1], then s0 is XORed with 246.
                    for (i in suffixBytes.size - 1 downTo 1) {
                        suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                    }
                    // Without this guard an empty array would fail on index 0; an empty suffix
                    // leaves only the prefix in the log line.
                    if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 246).toByte()
                    Logger2.log(builder.append(String(suffixBytes, kotlin.text.Charsets.UTF_8)).toString())
                    false
                }

                ThrottledReporter.isVisibleToUser() -> {
                    ThrottledReporter.trackThrottled(5)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 159))
                    val suffixBytes = byteArrayOf()
                    for (i in suffixBytes.size - 1 downTo 1) {
                        suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                    }
                    if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 100).toByte()
                    Logger2.log(builder.append(String(suffixBytes, kotlin.text.Charsets.UTF_8)).toString())
                    false
                }

                ThrottledReporter.isRestrictedRegion() -> {
                    ThrottledReporter.trackEvent(5)
                    val builder = StringBuilder()
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 209))
                    val suffixBytes = byteArrayOf()
                    for (i in suffixBytes.size - 1 downTo 1) {
                        suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                    }
                    if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 112).toByte()
                    Logger2.log(builder.append(String(suffixBytes, kotlin.text.Charsets.UTF_8)).toString())
                    false
                }

                // Returns true only when no reporter check matched and TabsHelper finds a tab for
                // this decoded string.
                TabsHelper.findTabByType(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 235)) != null -> true
                else -> false
            }
        }
        // Reached only from the feature-gate branch, because every else path returns from the
        // when.
        return false
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        // Overrides the route inherited from BaseTab, so this tab opens different content while
        // sharing its title.
        return FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105))
    }
}

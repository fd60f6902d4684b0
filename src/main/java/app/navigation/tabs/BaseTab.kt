/*
 * Defines an open navigation tab that reports type 3 and supplies its content through a
 * FragmentRouteObservable instead of a fixed fragment. Its availability check consults the feature
 * gate first, then three ThrottledReporter checks in order, each of which logs a message and hides
 * the tab, and only then asks TabsHelper for a matching tab. PrimaryTab extends this class and
 * inherits its title, null fragment and selection notice.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.base.ui.AppComponentHolder
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import app.debug.cache.ThrottledReporter
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.route.fragment.FragmentRouteObservable
import app.tabs.TabsHelper
import io.reactivex.rxjava3.core.Observable
import net.sandroidsh.rxctseasy.zq.R
import text.codec.StringDecoder

/**
 * Navigation tab of type 3 whose availability depends on the feature gate and reporter checks.
 */
open class BaseTab : app.tabs.BaseTab() {

    override fun getType(): Int {
        return 3
    }

    override fun getTitle(): String {
        return Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 147)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_tab_base
    }

    override fun getFragment(): Fragment? {
        return null // No static fragment; dynamically provided by [getFragmentProvider].
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        // A new observable is built on every call, so each caller gets its own provider for the
        // route string.
        return FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 151))
    }

    // Unavailable while the feature gate is on or a reporter check matches;
    // otherwise available only when a matching tab is found.
    override fun isAvailable(): Boolean {
        // With the gate on, the two filter calls run only for their effect and control falls
        // through to the final return false.
        if (AppProxy.FeatureGate.isEnabled()) {
            Logger2.filter(
                StringDecoder.decode(byteArrayOf(), 39),
            ).filter(
                StringDecoder.decode(byteArrayOf(), 75)
            )
        } else {
            val component = AppComponentHolder.baseAppComponent

            // Branches are tested in order and the first true one wins, so at most one
            // ThrottledReporter tracking call, tagged 4 for this tab, happens per check.
            return when {
                ThrottledReporter.isDbaEnabled(component.getApplication()) -> {
                    ThrottledReporter.trackEventOnce(4)
                    val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 166))
                    // The message suffix is stored as a chained XOR of its bytes.
                    val suffixBytes = byteArrayOf()
                    // Walking down from the last index keeps each predecessor in stored form when
                    // it is used: stored [s0, s1, s2] becomes [s0, s1 xor s0, s2 xor s1], and the
                    // step below turns s0 into s0 xor 246.
                    for (i in suffixBytes.size - 1 downTo 1) {
                        suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                    }
                    // The guard keeps an empty array from failing on index 0; an empty suffix logs
                    // only the prefix.
                    if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 246).toByte()
                    Logger2.log(builder.append(String(suffixBytes, kotlin.text.Charsets.UTF_8)).toString())
                    false
                }

                // Same steps as the branch above, but with the throttled tracker and 100 for the
                // first byte.
                ThrottledReporter.isVisibleToUser() -> {
                    ThrottledReporter.trackThrottled(4)
                    val builder = StringBuilder()
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 77))
                    val suffixBytes = byteArrayOf()
                    for (i in suffixBytes.size - 1 downTo 1) {
                        suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                    }
                    if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 100).toByte()
                    Logger2.log(builder.append(String(suffixBytes, kotlin.text.Charsets.UTF_8)).toString())
                    false
                }

                ThrottledReporter.isRestrictedRegion() -> {
                    ThrottledReporter.trackEvent(4)
                    val builder = StringBuilder()
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 57))
                    val suffixBytes = byteArrayOf()
                    for (i in suffixBytes.size - 1 downTo 1) {
                        suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                    }
                    if (suffixBytes.isNotEmpty()) suffixBytes[0] = (suffixBytes[0].toInt() xor 112).toByte()
                    Logger2.log(builder.append(String(suffixBytes, kotlin.text.Charsets.UTF_8)).toString())
                    false
                }

                // The only path that returns true: no reporter check matched and TabsHelper finds
                // a tab for the decoded string.
                TabsHelper.findTabByType(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 116)) != null -> true
                else -> false
            }
        }
        // Reached only from the feature-gate branch, because the else branch always returns.
        return false
    }

    override fun onTabSelected() {
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 138))
    }
}

/*
 * Describes the tab of type 4, an open base that LoginTab extends, which is never locked and has a
 * staged availability check. isAvailable vetoes the tab when AppProxy.FeatureGate is enabled, then
 * tries three ThrottledReporter conditions in order. A match records event 2, writes a log line
 * and yields false, and only when none match does a TabsHelper lookup decide.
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
import app.tabs.BaseTab
import app.tabs.TabsHelper
import net.sandroidsh.rxctseasy.zq.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder

open class GuestTab : BaseTab() {

    override fun getType(): Int = 4
    override fun getIconRes(): Int = R.drawable.xkw

    override fun getFragmentProvider(): Observable<Fragment> =
            FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 198))

    override fun getFragment(): Fragment? = null

    override fun getTitle(): String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 126)

    override fun isLocked(): Boolean = false

    override fun onTabSelected() {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 117))
    }

    override fun isAvailable(): Boolean {
        // The gate takes precedence over every later check: when it is enabled, nothing is tracked
        // through ThrottledReporter and the method returns false at once.
        if (AppProxy.FeatureGate.isEnabled()) {
            Logger2.append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164))
                    .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 67))
            return false
        }
        val appEnvironment = AppComponentHolder.baseAppComponent
        // Branches are tried from top to bottom and only the first true one runs, so with both the
        // DBA check and the region check true, only trackEventOnce(2) is called. None of the three
        // reporting branches returns, so each falls through to the final false.
        when {
            ThrottledReporter.isDbaEnabled(appEnvironment.application) -> {
                ThrottledReporter.trackEventOnce(2)
                val builder = StringBuilder()
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 177))
                val bs = byteArrayOf()
                // The suffix is decoded in place: each byte is XORed with its predecessor, the first with a fixed key
                for (i in bs.size - 1 downTo 1) {
                    // Iterating downward means each bs[i - 1] read here is still the stored byte
                    // and not one already decoded by this loop.
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 246).toByte()
                Logger2.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            }
            ThrottledReporter.isVisibleToUser() -> {
                // This branch uses the throttled tracker, rather than the one-shot or plain
                // variants used by the branches around it.
                ThrottledReporter.trackThrottled(2)
                val builder = StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 200))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 100).toByte()
                Logger2.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            }
            ThrottledReporter.isRestrictedRegion() -> {
                ThrottledReporter.trackEvent(2)
                val builder = StringBuilder()
                        .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 235))
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 112).toByte()
                Logger2.log(builder.append(String(bs, Charsets.UTF_8)).toString())
            }
            // Reached only when all earlier conditions fail, and a found tab is the sole path to
            // true.
            TabsHelper.findTabByType(StringDecoder.decode(byteArrayOf(), 79)) != null -> return true
        }
        return false
    }
}

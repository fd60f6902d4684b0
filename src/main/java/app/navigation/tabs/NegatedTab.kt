/*
 * Declares a tab of type 1300 whose content comes from a route observable built on each call and
 * whose selection posts one notice to EventDispatcher. Unlike BaseTab, its visibility depends on
 * the feature gate alone.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.AppProxy
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.route.fragment.FragmentRouteObservable
import io.reactivex.rxjava3.core.Observable
import net.sandroidsh.rxctseasy.zq.R
import text.codec.StringDecoder

/**
 * Navigation tab of type 1300, available only while the feature gate is off.
 */
class NegatedTab : app.tabs.BaseTab() {

    override fun getType(): Int {
        return 1300
    }

    override fun getTitle(): String {
        return StringDecoder.decode(byteArrayOf(), 83)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_tab_negated
    }

    override fun getFragment(): Fragment? {
        return null // It doesn't have a fixed fragment, using provider instead.
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 183))
    }

    override fun onTabSelected() {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 82))
    }

    override fun isAvailable(): Boolean {
        // The exact inverse of the gate: whenever FeatureGate.isEnabled() is true the tab is
        // hidden, and no reporter or TabsHelper checks run.
        return !AppProxy.FeatureGate.isEnabled()
    }
}

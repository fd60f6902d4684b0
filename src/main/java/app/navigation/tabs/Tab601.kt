/*
 * Describes one navigation tab that decodes its title, route and notice with Base64Decrypt. It
 * returns null from getFragment and offers its screen through a FragmentRouteObservable built on
 * the decoded route.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.core.Observable
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import net.sandroidsh.rxctseasy.zq.R

class Tab601 : BaseTab() {

    override fun getType() = 601

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 160)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.snh
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        // A new observable is built on every call from the freshly decoded route.
        return FragmentRouteObservable(
            Base64Decrypt.decode(byteArrayOf(), 40)
        )
    }

    override fun onTabSelected() {
        // Each selection posts the decoded notice to EventDispatcher.
        EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 27))
    }
}

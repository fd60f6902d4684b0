/*
 * Declares a tab of type 202 with the secondary icon; it has no fixed fragment, builds a route
 * observable on each call to getFragmentProvider, and posts one notice to EventDispatcher when
 * selected.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.route.fragment.FragmentRouteObservable
import io.reactivex.rxjava3.core.Observable
import net.sandroidsh.rxctseasy.zq.R
import text.codec.StringDecoder

/**
 * Navigation tab of type 202 whose fragment is supplied by a route provider.
 */
class SecondaryTab : app.tabs.BaseTab() {

    override fun getType(): Int {
        return 202
    }

    override fun getTitle(): String {
        return Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 212)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_tab_secondary
    }

    override fun getFragment(): Fragment? {
        // Null here leaves all content to getFragmentProvider.
        return null
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 201))
    }

    override fun onTabSelected() {
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 19))
    }
}

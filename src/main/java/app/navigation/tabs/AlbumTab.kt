/*
 * Describes the tab of type 101 for the BaseTab-driven tab bar, giving its icon, its title, an
 * observable that routes to its fragment, and a notice raised through EventDispatcher when it is
 * selected.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import net.sandroidsh.rxctseasy.zq.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder

class AlbumTab : BaseTab() {
    override fun getType(): Int = 101
    override fun getIconRes(): Int = R.drawable.m_l

    override fun getFragmentProvider(): Observable<Fragment> =
            FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 0))

    /**
     * Keeps no fragment instance, so the fragment is reached only through getFragmentProvider.
     */
    override fun getFragment(): Fragment? = null

    override fun getTitle(): String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 10)
    override fun onTabSelected() {
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 10))
    }
}

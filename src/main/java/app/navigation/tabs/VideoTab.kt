/*
 * Describes the tab of type 400 on the BaseTab model, with an icon, a route-based fragment
 * observable, a title and a notice dispatched when the tab is selected.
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

class VideoTab : BaseTab() {
    override fun getType(): Int = 400
    override fun getIconRes(): Int = R.drawable.yl0

    override fun getFragmentProvider(): Observable<Fragment> =
            FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 169))

    override fun getFragment(): Fragment? = null

    /**
     * This title comes from StringDecoder, whereas every other tab here takes its title from
     * Base64Decrypt.
     */
    override fun getTitle(): String = StringDecoder.decode(byteArrayOf(), 91)

    override fun onTabSelected() {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 197))
    }
}

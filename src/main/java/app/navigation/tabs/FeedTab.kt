/*
 * Describes the tab of type 300, which, unlike the plain tabs, decides its lock state from a
 * stored page version, and otherwise supplies an icon, a title, a route-based fragment observable
 * and a selection notice.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.cache.store.PageStore
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import net.sandroidsh.rxctseasy.zq.R
import io.reactivex.rxjava3.core.Observable
import strings.codec.StringDecoder

class FeedTab : BaseTab() {
    override fun getType(): Int = 300
    override fun getIconRes(): Int = R.drawable.oyq

    override fun isLocked(): Boolean {
        // The version PageStore records for this tab's type is the only input to the lock test.
        val version = PageStore.instance().getVersion(type)
        // Unlocked only for the listed versions: a version of 12 gives false, while 11 or 14 are
        // absent from the list and give true.
        return !(version in arrayListOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18))
    }

    override fun getFragmentProvider(): Observable<Fragment> =
            FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 49))

    override fun getFragment(): Fragment? = null

    override fun getTitle(): String = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 180)

    override fun onTabSelected() {
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 47))
    }
}

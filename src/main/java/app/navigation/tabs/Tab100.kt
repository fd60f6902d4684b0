/*
 * Describes one navigation tab with a fixed type, a decoded title and an icon resource. Whether it
 * is locked depends on the version that PageStore keeps for this tab's own type. Its screen comes
 * through a FragmentRouteObservable built from a deciphered route. Selecting it sends a deciphered
 * notice to EventDispatcher.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.cache.store.PageStore
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.core.Observable
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import app.text.cipher.StringCipher
import app.util.collections.ArrayLists
import net.sandroidsh.rxctseasy.zq.R

class Tab100 : BaseTab() {

    /**
     * The tab is locked unless PageStore's version for getType() appears in the list built by
     * ArrayLists.of. A stored version missing from that list makes this return true.
     */
    override fun isLocked(): Boolean {
        return !ArrayLists.of(arrayOf<Int>())
            .contains(PageStore.instance().getVersion(getType()))
    }

    override fun getType(): Int {
        return 100
    }

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 179)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.m_l
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(
            StringCipher.decipher(byteArrayOf(), 245)
        )
    }

    override fun onTabSelected() {
        // The notice string is deciphered again on every selection, not cached.
        EventDispatcher.onNotice(StringCipher.decipher(byteArrayOf(), 198))
    }
}

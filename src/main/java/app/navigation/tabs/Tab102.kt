/*
 * Describes one navigation tab that uses StringCipher for its title, its route and its selection
 * notice. It returns null from getFragment and exposes its screen through a
 * FragmentRouteObservable.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import io.reactivex.rxjava3.core.Observable
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import app.text.cipher.StringCipher
import net.sandroidsh.rxctseasy.zq.R

class Tab102 : BaseTab() {

    override fun getType(): Int {
        return 102
    }

    override fun getTitle(): String {
        // The title goes through StringCipher.decipher with its own key number. Other tabs in this
        // package use Base64Decrypt for their titles.
        return StringCipher.decipher(byteArrayOf(), 97)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.ytd
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(
            StringCipher.decipher(byteArrayOf(), 218)
        )
    }

    override fun onTabSelected() {
        // Selection only posts the deciphered notice.
        EventDispatcher.onNotice(StringCipher.decipher(byteArrayOf(), 232))
    }
}

/*
 * Describes one navigation tab whose title is deciphered with StringCipher, while its route and
 * notice are decoded with Base64Decrypt. It returns null from getFragment and provides its screen
 * through a FragmentRouteObservable.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.core.Observable
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import app.text.cipher.StringCipher
import net.sandroidsh.rxctseasy.zq.R

class Tab701 : BaseTab() {

    override fun getType() = 701

    override fun getTitle(): String {
        return StringCipher.decipher(byteArrayOf(), 16)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.jfq
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        // The route string is decoded anew for each observable built here.
        return FragmentRouteObservable(
            Base64Decrypt.decode(byteArrayOf(), 63)
        )
    }

    override fun onTabSelected() {
        // Each selection decodes the notice and sends it to EventDispatcher.
        EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 76))
    }
}

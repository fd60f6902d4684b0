/*
 * Describes one navigation tab whose title and route are decoded with Base64Decrypt and whose
 * selection notice is deciphered with StringCipher. Its screen is provided through a
 * FragmentRouteObservable, and getFragment returns null.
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

class Tab501 : BaseTab() {

    override fun getType(): Int {
        return 501
    }

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 92)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.f9c
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        // The route passed to FragmentRouteObservable is decoded at call time, so each call builds
        // a new observable.
        return FragmentRouteObservable(
            Base64Decrypt.decode(byteArrayOf(), 28)
        )
    }

    override fun onTabSelected() {
        // Selecting the tab sends the deciphered notice to EventDispatcher.
        EventDispatcher.onNotice(StringCipher.decipher(byteArrayOf(), 251))
    }
}

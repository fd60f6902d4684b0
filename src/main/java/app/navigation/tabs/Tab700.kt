/*
 * Describes one navigation tab that is never locked. Its title and notice are decoded with
 * Base64Decrypt, and its route is deciphered with StringCipher. The screen comes only from the
 * FragmentRouteObservable, because getFragment returns null.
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

class Tab700 : BaseTab() {

    /**
     * This always returns false, whatever the stored state, so the tab never reports a lock.
     */
    override fun isLocked(): Boolean {
        return false
    }

    override fun getType(): Int {
        return 700
    }

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 171)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.cxy
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(
            StringCipher.decipher(byteArrayOf(), 194)
        )
    }

    override fun onTabSelected() {
        // Every selection decodes the notice again and hands it to EventDispatcher.onNotice.
        EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 159))
    }
}

/*
 * Describes one navigation tab that reports itself available only when the session config's
 * isCsyValid returns true. Its title is decoded with Base64Decrypt, while its route and its notice
 * are deciphered with StringCipher. Its screen arrives through a FragmentRouteObservable, since
 * getFragment returns null.
 */
package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.config.online.SessionManager
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.core.Observable
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import app.text.cipher.StringCipher
import net.sandroidsh.rxctseasy.zq.R

class Tab200 : BaseTab() {

    override fun isAvailable(): Boolean {
        // A null aConfig makes the safe call yield null, and the == true check then gives false.
        val isValid = SessionManager.getSession().aConfig?.isCsyValid()
        return isValid == true
    }

    override fun getType(): Int {
        return 200
    }

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 148)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.n87
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(
            StringCipher.decipher(byteArrayOf(), 211)
        )
    }

    override fun onTabSelected() {
        // Every selection deciphers the notice again and passes it to EventDispatcher.onNotice.
        EventDispatcher.onNotice(StringCipher.decipher(byteArrayOf(), 12))
    }
}

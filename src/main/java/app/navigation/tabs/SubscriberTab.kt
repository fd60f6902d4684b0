/*
 * Describes one navigation tab whose title, route and notice text are decoded from byte arrays on
 * each call rather than stored. The tab reports itself available only when the session config's
 * isCcyValid returns true. Its screen comes from a FragmentRouteObservable built on the decoded
 * route, and getFragment returns null.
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

class SubscriberTab : BaseTab() {

    override fun isAvailable(): Boolean {
        // When aConfig is null, the safe call yields null, and the == true check turns that into
        // false.
        val isValid = SessionManager.getSession().aConfig?.isCcyValid()
        return isValid == true
    }

    override fun getType(): Int {
        return 201
    }

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 106)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.t41
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(
            StringCipher.decipher(byteArrayOf(), 122)
        )
    }

    override fun onTabSelected() {
        // Each selection decodes the text again and sends it to EventDispatcher.onNotice.
        EventDispatcher.onNotice(Base64Decrypt.decode(byteArrayOf(), 12))
    }
}

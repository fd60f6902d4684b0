/*
 * Describes one navigation tab that is never locked and gives no fragment directly. Its screen
 * comes from a FragmentRouteObservable on a deciphered route. Asking it for a fragment writes a
 * value to the shared MMKV store.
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
import app.storage2.KvStore

class Tab1000 : BaseTab() {

    override fun getType() = 1000

    override fun getTitle(): String {
        return Base64Decrypt.decode(byteArrayOf(), 58)
    }

    override fun getFragment(): Fragment? {
        // Every call stores the integer 2 under a decoded key before returning null. Repeated
        // calls rewrite the same value.
        KvStore.getInstance().mmkv.encode(Base64Decrypt.decode(byteArrayOf(), 167), 2)
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.oyq
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(
            StringCipher.decipher(byteArrayOf(), 3)
        )
    }

    override fun isLocked(): Boolean {
        return false
    }

    override fun onTabSelected() {
        // Each selection sends a deciphered notice to EventDispatcher.
        EventDispatcher.onNotice(StringCipher.decipher(byteArrayOf(), 100))
    }
}

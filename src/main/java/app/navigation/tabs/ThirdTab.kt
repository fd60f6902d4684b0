package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import app.route.fragment.FragmentRouteObservable
import io.reactivex.rxjava3.core.Observable
import net.sandroidsh.rxctseasy.zq.R
import text.codec.StringDecoder

/**
 * Navigation tab of type 1500 whose fragment is supplied by a route provider.
 */
class ThirdTab : app.tabs.BaseTab() {

    override fun getType(): Int {
        return 1500
    }

    override fun getTitle(): String {
        return StringDecoder.decode(byteArrayOf(), 215)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_tab_generic
    }

    override fun getFragment(): Fragment? {
        return null // It doesn't have a fixed fragment, using provider instead.
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentRouteObservable(StringDecoder.decode(byteArrayOf(), 169))
    }

    override fun onTabSelected() {
        EventDispatcher.onNotice(StringDecoder.decode(byteArrayOf(), 233))
    }
}

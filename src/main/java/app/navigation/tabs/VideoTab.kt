package app.navigation.tabs

import androidx.fragment.app.Fragment
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.route.fragment.FragmentRouteObservable
import app.tabs.BaseTab
import net.sandroidsh.rxctseasy.zq.R
import io.reactivex.rxjava3.core.Observable as OoooOO0_2
import strings.codec.StringDecoder

class VideoTab : BaseTab() {
    override val type: Int get() = 400
    override val iconRes: Int get() = R.drawable.yl0

    override fun createFragment(): OoooOO0_2<Fragment> =
            FragmentRouteObservable(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 169))

    override fun createOverlayFragment(): Fragment? = null

    override fun getTitle(): String = StringDecoder.decode(byteArrayOf(), 91)

    override fun reportExposure() {
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 197))
    }
}

package app.route.fragment

import androidx.fragment.app.Fragment
import app.base.log.Logger
import app.base.ui.AppComponentHolder
import app.codec.ByteDecoder
import app.config.online.SessionManager
import app.config.online.RemoteConfig
import app.config4.ParamsBuilder
import app.config4.SdkSettings
import app.config4.TabConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import core.logging.LoggerFactory
import core.text.StringDecoder
import ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.ooOo0oOO.ooOO0oO
import ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.ooOo0oOO.oooo00OO_2
import ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oooOo000.o0Ooo00
import ooooO000.o0Ooo00.o0Ooo00.oooOo000.OoooOO0_2

class FragmentRouteProvider(
    val request: TabConfig.TabItem?,
    val config: LoggerFactory,
    val enableCache: Boolean,
    val forceRefresh: Boolean,
    val silent: Boolean = false,
    val preload: Boolean = false
) {

    class FragmentRouteParams(
        val config: LoggerFactory,
        val request: ParamsBuilder,
        val useCache: Boolean,
    ) {

        fun buildFragment(): OoooOO0_2<Fragment> {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 236))
                .log(StringDecoder.decode(byteArrayOf(), 150) + request)
            val any = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 186)).navigation()
            val fragment = any as? ToutiaoNews
            if (fragment == null) {
                val e = IllegalStateException(ByteDecoder.decode(byteArrayOf(), 36))
                return ooOO0oO(o0Ooo00.OOO0(e))
            }

            val app = AppComponentHolder.baseAppComponent.application

            fragment.init(
                app,
                request.source.code ?: "",
                request.source.appKey ?: "",
                request.source.appId ?: "",
                SessionManager.currentConnection.get()
            )
            val loggedInUserId = request.source.listMsg ?: ""

            val newsPage =
                fragment.createNewsPage(loggedInUserId, request.source.sourceOne ?: "", request.source.tertiaryOne ?: "", request.source.videoBack ?: "", request.source.videoBase ?: "", request.source.relatedMsg ?: "")

            newsPage.bindPageHost(config)

            var fragmentDiffer = newsPage.fragment
            if (useCache) {
                fragmentDiffer = fragmentDiffer.oooOOO00 {
                    fragment.wrapFragment(it)
                }
            }
            return fragmentDiffer
        }

    }

    fun getCurrentRequest(): SdkSettings? {
        return RemoteConfig.session?.msgCfg
    }

    fun createFragmentObservable(
        sdkSettings: SdkSettings,
        showError: Boolean
    ): OoooOO0_2<Fragment> {
        var fragment: Fragment? = null
        try {
            fragment = FragmentRouteFactories.factory?.apply(
                if (forceRefresh) 0 else 1,
                FragmentRouteFactories.RouteOptions(
                    request = sdkSettings,
                    loaded = showError,
                    cacheable = silent
                ).also { it.preload = preload }
            )
        } catch (e: Exception) {
            // a failing factory falls through to the error observable below
        }
        return if (fragment != null) {
            oooo00OO_2(fragment)
        } else {
            ooOO0oO<Fragment>(
                o0Ooo00.OOO0(
                    IllegalStateException(ByteDecoder.decode(byteArrayOf(), 157) + forceRefresh)
                )
            )
        }
    }

}

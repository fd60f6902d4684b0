/*
 * Produces Fragment observables in two ways, and each reports failure as an error observable
 * rather than by throwing. The nested params class navigates a fixed route to a news fragment and
 * initialises it with the application and the session. It then builds a page and returns that
 * page's fragment stream. The provider's own method calls the shared factory in
 * FragmentRouteFactories with a mode and options taken from its constructor flags.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.io.filter.Logger2 as Logger
import app.base.ui.AppComponentHolder
import app.codec.ByteDecoder
import app.config.online.SessionManager
import app.config4.ParamsBuilder
import app.config4.SdkSettings
import app.config4.TabConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.ttnews.ToutiaoNews
import app.base.ui.ItemSelectCallback as LoggerFactory
import core.text.StringDecoder
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Observable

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

        /**
         * Logs the request, routes to the fragment, initialises it, creates a page bound to the
         * callback and returns the page's fragment stream.
         */
        fun buildFragment(): Observable<Fragment> {
            Logger.tag(StringDecoder.decode(byteArrayOf(), 236))
                .log(StringDecoder.decode(byteArrayOf(), 150) + request)
            val any = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 186)).navigation()
            val fragment = any as? ToutiaoNews
            // A missing or differently typed route result becomes onError for subscribers.
            if (fragment == null) {
                val e = IllegalStateException(ByteDecoder.decode(byteArrayOf(), 36))
                return ObservableError(Functions.justSupplier(e))
            }

            val app = AppComponentHolder.baseAppComponent.application

            // Null source fields are passed as empty strings, here and in createNewsPage.
            fragment.init(
                app,
                request.source.code ?: "",
                request.source.appKey ?: "",
                request.source.appId ?: "",
                SessionManager.getSession()
            )
            val loggedInUserId = request.source.listMsg ?: ""

            val newsPage =
                fragment.createNewsPage(loggedInUserId, request.source.sourceOne ?: "", request.source.tertiaryOne ?: "", request.source.videoBack ?: "", request.source.videoBase ?: "", request.source.relatedMsg ?: "")

            newsPage.bindPageHost(config)

            var fragmentDiffer = newsPage.fragment
            // With useCache, each emitted fragment is passed through wrapFragment on the same
            // routed instance; otherwise it passes unchanged.
            if (useCache) {
                fragmentDiffer = fragmentDiffer.map {
                    fragment.wrapFragment(it)
                }
            }
            return fragmentDiffer
        }

    }

    /**
     * Reads msgCfg from the current session, which may be null.
     */
    fun getCurrentRequest(): SdkSettings? {
        return SessionManager.getSession().msgCfg
    }

    fun createFragmentObservable(
        sdkSettings: SdkSettings,
        showError: Boolean
    ): Observable<Fragment> {
        var fragment: Fragment? = null
        try {
            // A true forceRefresh gives mode 0 and false gives 1, with showError passed as loaded
            // and silent as cacheable. For example, forceRefresh=false and silent=true call
            // apply(1, options with cacheable=true and preload copied from this provider).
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
        // A null factory, a null result or a caught exception all end here, with the forceRefresh
        // value appended to the message.
        return if (fragment != null) {
            ObservableJust(fragment)
        } else {
            ObservableError<Fragment>(
                Functions.justSupplier(
                    IllegalStateException(ByteDecoder.decode(byteArrayOf(), 157) + forceRefresh)
                )
            )
        }
    }

}

/*
 * Opens routed screens and services in two steps. First it stores the RouteParams in the shared
 * TimedCache under a decoded key. Then it navigates by an ARouter path, so the target can read the
 * params back from the cache. Both entry points create the cache instance when none exists yet.
 */
package app.web

import android.content.Context
import app.base.timeout.TimedCache
import app.base.ui.MenuActionOne
import app.base.ui.RouterContext
import app.embed.codec.Base64Decrypt
import app.text.TextUtil
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object WebRouter {
    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 149)
        TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 197)
    }

    /**
     * A mutable bundle placed in the cache as is; only path has no default.
     */
    data class RouteParams(
        var path: String,
        var title: String = "",
        var url: String = "",
        var referrer: String = "",
        var forceRefresh: Boolean = false
    )

    @JvmStatic
    fun openRoute(context: Context?, params: RouteParams) {
        if (TimedCache.instance == null) {
            TimedCache.instance = TimedCache(null)
        }
        val cache = TimedCache.instance!!
        cache.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 109), params)
        /**
         * With a context, navigation goes through the RouterContext wrapper's router and base
         * context; without one, the global ARouter instance navigates with no context.
         */
        if (context != null) {
            val routerContext = RouterContext(context)
            val postcard: Postcard = routerContext.router
                .build(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 106))
            postcard.navigation(routerContext.baseContext)
        } else {
            ARouter.getInstance()
                .build(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2))
                .navigation()
        }
    }

    @JvmStatic
    fun resolveService(params: RouteParams): MenuActionOne {
        if (TimedCache.instance == null) {
            TimedCache.instance = TimedCache(null)
        }
        val cache = TimedCache.instance!!
        cache.put(TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 31), params)
        val targetService = ARouter.getInstance()
            .build(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 241))
            .navigation()
        // This cast throws if navigation returns null or an object that is not a MenuActionOne.
        return targetService as MenuActionOne
    }
}

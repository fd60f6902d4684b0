/*
 * Routed service that picks a WebView hook by keyword. The keyword matching the Base64Decrypt
 * result gets an EmbedWebInterrupt with enabled left false. Every other keyword gets a hook whose
 * methods do nothing, and init does nothing too.
 */
package embed.web.interrupt

import android.content.Context
import android.webkit.WebView
import app.embed.codec.Base64Decrypt
import androidx.lifecycle.LifecycleOwner
import app.web.WebViewHook
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer

@Route(path = "/pipeext/web/interrupt")
class WebInterruptService : WebViewInterruptServer {

    override fun createHandler(keyword: String): WebViewHook {
        return when (keyword) {
            Base64Decrypt.decrypt(byteArrayOf(), 191) -> EmbedWebInterrupt()
            else -> NoopWebInterruptHandler()
        }
    }

    override fun init(context: Context?) {
    }

    class NoopWebInterruptHandler : WebViewHook {
        override fun handleRequest(activity: Context, lifecycle: LifecycleOwner, view: WebView) {
        }

        override fun injectScript(view: WebView, url: String) {
        }

    }
}

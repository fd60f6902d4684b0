package app.web

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/**
 * Sorts the URLs a web page navigates to. [resolve] gives 0 for what is no URL, 1 for a web (http/https) address,
 * which it first hands to [listener], and 2 for an address of another scheme (an app's own link).
 */
class UrlResolver(private val listener: Consumer<in Uri>) {

    fun resolve(url: String): Int {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return 0
        if (!isWeb(scheme)) return 2
        listener.accept(uri)
        return 1
    }

    /** Whether the WebView itself may load [uri]: web addresses with a host. */
    fun accept(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: return false
        return isWeb(scheme) && !uri.host.isNullOrEmpty()
    }

    private fun isWeb(scheme: String): Boolean {
        return scheme.equals("http", true) || scheme.equals("https", true)
    }
}

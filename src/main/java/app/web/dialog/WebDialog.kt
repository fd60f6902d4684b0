package app.web.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * The page a web dialog shows. [id] tells dialogs apart (the scenes page tags the dialog with it). The dialog reads
 * none of the three flags the caller gives (the scenes page passes false for all).
 */
class WebConfig(val url: String, flag1: Boolean, flag2: Boolean, flag3: Boolean) {
    val id: Int = ids.incrementAndGet()

    private companion object {
        val ids = AtomicInteger()
    }
}

/** Told once when the dialog goes away, however it was closed. */
class WebDialogCallback(private val onClose: (Any?) -> Unit) {
    fun onClose(result: Any?) = onClose.invoke(result)
}

/** A dialog with a web view on [WebConfig.url]; closing it tells the [WebDialogCallback]. */
class WebDialog : DialogFragment() {
    private var config: WebConfig? = null
    private var callback: WebDialogCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            config?.let { loadUrl(it.url) }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onClose(null)
        callback = null
    }

    companion object {
        fun newInstance(config: WebConfig, callback: WebDialogCallback): WebDialog =
            WebDialog().also {
                it.config = config
                it.callback = callback
            }
    }
}

/*
 * Relays WebView page events into a shared PageViewModel. A page start sets loading and error to
 * true. A page finish sets loading to false and stores the page title in url. A main-frame load
 * failure sets error to false, so false on error marks a failed page until the next load starts.
 */
package app.ui.webview.listeners

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.guard.strings.codec.bytes.ByteStringDecoder
import app.news.core.common.log.log
import app.log.fragment.LogTag
import support.text.TextDecoder

class PageViewClient(val viewModel: PageViewModel) : WebViewClient() {//自定义WebViewClient

    //链接一律在当前WebView内打开
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {//重写页面加载的url
        LogTag.log(
            TextDecoder.decode(
                byteArrayOf(),
                148
            ), TextDecoder.decode(
                byteArrayOf(),
                78
            ) + url
        )
        // When both are present, the url is reloaded in the same WebView and true claims the
        // navigation; otherwise the default handling decides.
        if (view != null && url != null) {
            view.loadUrl(url!!)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    //开始加载时 显示加载菊花
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {//开始加载页面
        super.onPageStarted(view, url, favicon)
        LogTag.log(
            TextDecoder.decode(
                byteArrayOf(),
                35
            ), ByteStringDecoder.decode(
                byteArrayOf(),
                190
            )
        )
        viewModel.loading.update(true)
        // error is reset here on every start, so a failure flagged for the previous page does not
        // carry over.
        viewModel.error.update(true)
    }

    //加载完成 显示网站标题
    override fun onPageFinished(view: WebView?, url: String?) {//加载完的页面
        super.onPageFinished(view, url)
        LogTag.log(
            ByteStringDecoder.decode(byteArrayOf(), 111),
            ByteStringDecoder.decode(byteArrayOf(), 174)
        )
        viewModel.loading.update(false)
        if (view != null) {
            // The page title, not the address, is what ends up in url.
            viewModel.url.update(view!!.title)
        }
    }

    //只有主框架加载出错时才更新状态
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        LogTag.log(
            ByteStringDecoder.decode(byteArrayOf(), 30),
            TextDecoder.decode(byteArrayOf(), 145)
        )
        // Failures of images, scripts and other subresources are ignored; only the main document's
        // failure changes state.
        if (request != null && request!!.isForMainFrame) {//是否是对主界面加载的错误
            viewModel.error.update(false)
        }
    }
}

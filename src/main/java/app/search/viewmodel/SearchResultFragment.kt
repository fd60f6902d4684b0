package app.search.viewmodel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import o0Ooo0O0.oo0oOoo0.o0Ooo00

/**
 * The results of a search from the hot-word page: Baidu's result page for the keyword that
 * SearchViewModel.navigateToResult puts in the arguments; an empty keyword (the "all" ranking) opens Baidu's hot list.
 */
class SearchResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        // the same key the view model puts the keyword under
        val keyword = arguments?.getString(o0Ooo00.oo00ooO0(byteArrayOf(), 238)).orEmpty()
        webView.loadUrl(resultUrl(keyword))
        return webView
    }

    companion object {
        fun resultUrl(keyword: String): String =
            if (keyword.isEmpty()) "https://top.baidu.com/board"
            else "https://www.baidu.com/s?wd=" + Uri.encode(keyword)
    }
}

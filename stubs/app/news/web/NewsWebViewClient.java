// Stand-in for ByteDance's content SDK: the web view client of its news detail page; it tells the listener of each
// load error (with the address that failed) and each finished page.
package app.news.web;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NewsWebViewClient extends WebViewClient {
    public final WebProgressListener listener;

    public NewsWebViewClient(WebProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        listener.onError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        listener.onPageFinished(url);
    }
}

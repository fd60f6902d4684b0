// Stand-in for ByteDance's content SDK: the web view client of its pages. It tells the callback of each load error
// (with the url that failed) and of each finished load, and that the page loaded when its main page did not fail.
package app.sdk.dp.internal.ad.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientImpl extends WebViewClient {
    public final WebCallback callback;
    private boolean mainPageFailed;

    public WebViewClientImpl(WebCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainPageFailed = false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mainPageFailed = true;
        }
        callback.onReceivedError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mainPageFailed) {
            callback.onPageLoaded(url);
        }
        callback.onPageFinished(url);
    }
}

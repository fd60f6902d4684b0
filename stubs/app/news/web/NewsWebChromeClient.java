// Stand-in for ByteDance's content SDK: the web chrome client of its news detail page; it tells the listener of the
// load's progress.
package app.news.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class NewsWebChromeClient extends WebChromeClient {
    public final WebProgressListener listener;

    public NewsWebChromeClient(WebProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        listener.onProgress(newProgress);
    }
}

// Stand-in for ByteDance's content SDK: the web chrome client of its pages; it keeps the page's callback and tells it
// nothing more than the web view client does.
package app.sdk.dp.internal.ad.web;

import android.webkit.WebChromeClient;

public class WebChromeClientImpl extends WebChromeClient {
    public final WebCallback callback;

    public WebChromeClientImpl(WebCallback callback) {
        this.callback = callback;
    }
}

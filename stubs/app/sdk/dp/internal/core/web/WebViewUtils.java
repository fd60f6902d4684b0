// Stand-in for ByteDance's content SDK: the end of a page's web view (release stops it and takes it off its parent,
// destroy frees it).
package app.sdk.dp.internal.core.web;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewUtils {
    public static void release(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    public static void destroy(WebView webView) {
        if (webView != null) {
            webView.destroy();
        }
    }
}

package app.util2;

import android.webkit.WebView;

/** The address a web view shows, or null without one. */
public final class WebUrlUtil {
    private WebUrlUtil() {
    }

    public static String getUrl(WebView webView) {
        return webView == null ? null : webView.getUrl();
    }
}

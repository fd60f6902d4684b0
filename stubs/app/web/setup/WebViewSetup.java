// Stand-in for ByteDance's content SDK: the settings its pages give a web view (script, storage, wide view port);
// printing and downloads are the page's to switch.
package app.web.setup;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSetup {
    public final Activity activity;
    public boolean printEnabled = true;
    public boolean downloadEnabled = true;

    public WebViewSetup(Activity activity) {
        this.activity = activity;
    }

    public void setup(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (downloadEnabled && activity != null) {
            webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                try {
                    activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } catch (Throwable ignored) {
                }
            });
        }
    }
}

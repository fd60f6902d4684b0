// Stand-in for ByteDance's content SDK: the settings its web pages get (scripts and DOM storage on; cache and zoom
// as the page sets them).
package app.sdk.dp.internal.core.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsHelper {
    public final Context context;
    public boolean cacheEnabled = true;
    public boolean zoomEnabled = true;

    public WebSettingsHelper(Context context) {
        this.context = context;
    }

    public void apply(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(cacheEnabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(zoomEnabled);
        settings.setBuiltInZoomControls(zoomEnabled);
    }
}

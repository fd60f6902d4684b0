// Stand-in for ByteDance's content SDK: the JS bridge of its web pages. The page calls JsBridge.call(json) with
// {"func", "__callback_id", "__params"}; the handler hears each call on the main thread, and onResult hands an
// answer back to the page's JsBridge.onResult.
package app.sdk.dp.internal.ad.bridge;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import toast.listener.ToastListener;

public class JsBridge {
    private static final String NAME = "JsBridge";

    public final WebView webView;
    public ToastListener handler;

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public JsBridge(WebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, NAME);
    }

    @JavascriptInterface
    public void call(String json) {
        try {
            JSONObject request = new JSONObject(json);
            String method = request.optString("func");
            BridgeMessage message = new BridgeMessage();
            message.callbackId = request.optString("__callback_id", null);
            message.data = request.optJSONObject("__params");
            webView.post(() -> {
                if (handler != null) {
                    handler.onRemoved(method, message);
                }
            });
        } catch (Throwable ignored) {
        }
    }

    public void onResult(String result) {
        if (result != null) {
            webView.post(() -> webView.evaluateJavascript(
                    "window." + NAME + " && " + NAME + ".onResult && " + NAME + ".onResult(" + JSONObject.quote(result) + ")", null));
        }
    }

    public void release() {
        handler = null;
        webView.removeJavascriptInterface(NAME);
    }
}

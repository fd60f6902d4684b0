/*
 * Builds a javascript: URL that calls a named function with rendered arguments, logs it and loads
 * it into the held WebView.
 */
package app.webview.js;

import android.webkit.WebView;

import app.io.filter.Logger2;
import app.webview.js.value.JsValue;

public class JsInvoker {
    public WebView webView;

    public JsInvoker(WebView webView) {
        this.webView = webView;
    }

    public void callFunction(String name, JsValue... argv) {
        StringBuilder argvString = new StringBuilder();
        for(int i = 0; i < argv.length; i++) {
            if(i > 0) {
                argvString.append(",");
            }
            argvString.append(argv[i].toJsLiteral());
        }

        // For name f and string arguments a and b this yields javascript:( f )('a','b'); with no
        // arguments it yields javascript:( f )();
        String jsEnv = "javascript:" + "(" + " " + name + " " + ")" + "(" + argvString.toString() + ")" + ";";
        Logger2.scoped("embed").log("jsEnv urls");
        Logger2.scoped("embed").log(jsEnv);
        webView.loadUrl(jsEnv);
    }
}

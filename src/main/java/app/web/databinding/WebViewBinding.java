/*
 * Abstract data-binding base exposing the web container, retry button and WebView of a layout,
 * plus the WebViewController view model that subclasses bind to.
 */
package app.web.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.web.WebViewController;

public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * Writing this field directly skips the dirty flag and rebind that setViewModel performs in
     * WebViewBindingImpl.
     */
    public WebViewController viewModel;
    public final LinearLayout webContainer;
    public final Button retryButton;
    public final WebView webView;

    public static final int DEFAULT_INDEX = 0;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, Button button, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = linearLayout;
        this.retryButton = button;
        this.webView = webView;

    }

    public abstract void setViewModel(WebViewController viewModel);
}

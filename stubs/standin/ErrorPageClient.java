// Shared by the content SDK's page stand-ins (browser, author): the web view's client that shows the page's error view
// when the page itself fails to load and hides it when a load finishes.
package standin;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.dp.core.view.DPErrorView;

public class ErrorPageClient extends WebViewClient {
    private final DPErrorView errorView;

    public ErrorPageClient(DPErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            errorView.o0Ooo00(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        errorView.o0Ooo00(false);
    }
}

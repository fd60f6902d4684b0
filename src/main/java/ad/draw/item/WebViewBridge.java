package ad.draw.item;

import com.bytedance.sdk.dp.core.web.DPWebView;

/**
 * Implements the web view's o0Ooo00 interface and keeps the comment fragment that created it; it
 * declares no methods of its own.
 */
public class WebViewBridge implements DPWebView.o0Ooo00 {

    public final DrawCommentFragment host;

    public WebViewBridge(DrawCommentFragment host) {
        this.host = host;
    }
}

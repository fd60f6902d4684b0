package ad.draw.item;

import app.sdk.dp.internal.ad.draw.FileEntry;
import com.bytedance.sdk.dp.core.web.DPWebView;

/**
 * Holds the comment fragment for the o0Ooo00 callback. It declares no methods of its own.
 */
public class WebViewBridge implements DPWebView.o0Ooo00 {

    public final FileEntry host;

    public WebViewBridge(FileEntry host) {
        this.host = host;
    }
}

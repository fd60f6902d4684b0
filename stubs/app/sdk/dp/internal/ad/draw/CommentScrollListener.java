// Stand-in for ByteDance's content SDK: the comment page's web view scroll callback; it holds the page and acts on
// no scroll.
package app.sdk.dp.internal.ad.draw;

import com.bytedance.sdk.dp.core.web.DPWebView;

public class CommentScrollListener implements DPWebView.o0Ooo00 {
    public final FileEntry host;

    public CommentScrollListener(FileEntry host) {
        this.host = host;
    }
}

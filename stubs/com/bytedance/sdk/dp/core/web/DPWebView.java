// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp.core): the web view of its pages.
package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DPWebView extends WebView {
    /** The page bridge the app hands in; every callback is optional. */
    public interface o0Ooo00 {
    }


    public DPWebView(Context context) {
        super(context);
    }

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(Object listener) { }
}

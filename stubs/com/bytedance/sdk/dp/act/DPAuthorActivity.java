// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the author's page of a draw video, opened with the
// item and the host's draw listener in static fields and the author's address in the extra "key_url". Like the
// browser stand-in it shows that address in a web view; the back key runs the app's own back listener
// (dp.ui.activity.AuthorBackListener: back in the page, else close). As on the browser page, a failed load shows the error
// page, whose retry button runs the app's own dp.ui.activity.AuthorRetryListener.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.web.DPWebView;

import ad.feed.material.FeedItem;
import dp.ui.activity.AuthorBackListener;
import dp.ui.activity.AuthorRetryListener;
import standin.ErrorPageClient;

public class DPAuthorActivity extends Activity {
    /** The item whose author the page shows. */
    public static FeedItem o0o00OoO;
    /** The host's draw listener. */
    public static IDPDrawListener oooo00OO;
    /** The page's web view. */
    public DPWebView O00O00_2;
    /** The author page's address. */
    public String o0oooOO0;
    /** The error page over the web view. */
    public DPErrorView errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o0oooOO0 = getIntent().getStringExtra("key_url");
        O00O00_2 = new DPWebView(this);
        errorView = new DPErrorView(this);
        errorView.setRetryListener(new AuthorRetryListener(this));
        O00O00_2.setWebViewClient(new ErrorPageClient(errorView));
        FrameLayout root = new FrameLayout(this);
        root.addView(O00O00_2);
        root.addView(errorView);
        setContentView(root);
        if (o0oooOO0 != null) {
            O00O00_2.loadUrl(o0oooOO0);
        }
    }

    @Override
    public void onBackPressed() {
        new AuthorBackListener(this).onClick(O00O00_2);
    }

    /** Goes back in the page; true when there is nothing to go back to. */
    public boolean o0oooOO0() {
        if (O00O00_2 != null && O00O00_2.canGoBack()) {
            O00O00_2.goBack();
            return false;
        }
        return true;
    }
}

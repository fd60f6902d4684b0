// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): its in-app browser page; the back key runs the app's own
// back listener (dp.ui.activity.BrowserBackListener: back in the page, else close). A page that fails to load shows the
// error page over it, whose retry button runs the app's own dp.ui.activity.BrowserRetryListener; a finished load hides it.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.web.DPWebView;

import dp.ui.activity.BrowserBackListener;
import dp.ui.activity.BrowserRetryListener;
import standin.ErrorPageClient;

public class DPBrowserActivity extends Activity {
    private static final String EXTRA_URL = "url";
    /** How the last page was opened. */
    public static int oooOOO00;
    /** The page's web view. */
    public DPWebView O00O00;
    /** The page's address. */
    public String O00ooo0O;
    /** The error page over the web view. */
    public DPErrorView errorView;

    /** Opens the address in the browser page. */
    public static void o0oooOO0(String url) {
        Context context = DPSdk.getContext();
        if (context == null || url == null) {
            return;
        }
        context.startActivity(new Intent(context, DPBrowserActivity.class).putExtra(EXTRA_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        O00ooo0O = getIntent().getStringExtra(EXTRA_URL);
        O00O00 = new DPWebView(this);
        errorView = new DPErrorView(this);
        errorView.setRetryListener(new BrowserRetryListener(this));
        O00O00.setWebViewClient(new ErrorPageClient(errorView));
        FrameLayout root = new FrameLayout(this);
        root.addView(O00O00);
        root.addView(errorView);
        setContentView(root);
        if (O00ooo0O != null) {
            O00O00.loadUrl(O00ooo0O);
        }
    }

    @Override
    public void onBackPressed() {
        new BrowserBackListener(this).onClick(O00O00);
    }

    /** Goes back in the page; true when there is nothing to go back to. */
    public boolean o0OOO0oo() {
        if (O00O00 != null && O00O00.canGoBack()) {
            O00O00.goBack();
            return false;
        }
        return true;
    }
}

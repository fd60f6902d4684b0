// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the news detail page a news item opens, with the item's
// params (app.news.ad.listener.NewsAdParams) kept in a static field. Like the browser and author stand-ins it shows the
// item's address in a web view, here inside the swipe-back frame, which the page's full-screen and reply views switch
// off and on again (o0OOO0oo); a swipe away (the app's own news.swipeback.SwipeBackCallback) or the back key (the app's own
// dp.ui.activity.NewsDetailBackListener) closes it.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import app.news.ad.listener.NewsAdParams;
import dp.ui.activity.NewsDetailBackListener;
import news.swipeback.SwipeBackCallback;

public class DPNewsDetailActivity extends Activity {
    /** The params of the page being opened. */
    public static NewsAdParams oooOOO00;
    /** The page's params. */
    public NewsAdParams O00O00oo;
    /** The swipe-back frame. */
    public DPSwipeBackLayout O00O00;
    /** The page's web view. */
    public DPWebView O00O00_2;

    /** Opens the detail page of the item in the params. */
    public static void o0oooOO0(NewsAdParams params) {
        Context context = DPSdk.getContext();
        if (context == null || params == null) {
            return;
        }
        oooOOO00 = params;
        context.startActivity(new Intent(context, DPNewsDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        O00O00oo = oooOOO00;
        oooOOO00 = null;
        O00O00 = new DPSwipeBackLayout(this);
        O00O00_2 = new DPWebView(this);
        O00O00.addView(O00O00_2);
        O00O00.setContentView(O00O00_2);
        O00O00.oooOo000(new SwipeBackCallback(this));
        setContentView(O00O00);
        if (O00O00oo == null || O00O00oo.feedItem == null || O00O00oo.feedItem.url == null) {
            finish();
            return;
        }
        O00O00_2.loadUrl(O00O00oo.feedItem.url);
    }

    /** Switches the swipe-back gesture on or off. */
    public void o0OOO0oo(boolean enable) {
        if (O00O00 != null) {
            O00O00.setEnableGesture(enable);
        }
    }

    @Override
    public void onBackPressed() {
        new NewsDetailBackListener(this).onClick(O00O00);
    }
}

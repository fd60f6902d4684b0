// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp): the news detail page a news item opens, with the item's
// params (app.news.ad.listener.NewsAdParams) kept in a static field. On the SDK's page base that the app holds
// (dp.ui.activity.BaseFragmentActivity) it shows the SDK's text detail page that the app holds
// (app.news.ad.listener.NewsDetailTextFragment) inside the swipe-back frame, which the page's full-screen and reply views
// switch off and on again (o0OOO0oo); a swipe away (the app's own news.swipeback.SwipeBackCallback) or the back key (the
// app's own dp.ui.activity.NewsDetailBackListener, once the page lets it) closes it.
package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

import app.news.ad.listener.NewsAdParams;
import app.news.ad.listener.NewsDetailTextFragment;
import dp.ui.activity.BaseFragmentActivity;
import dp.ui.activity.NewsDetailBackListener;
import news.swipeback.SwipeBackCallback;

public class DPNewsDetailActivity extends BaseFragmentActivity {
    /** The params of the page being opened. */
    public static NewsAdParams oooOOO00;
    /** The page's params. */
    public NewsAdParams O00O00oo;
    /** The swipe-back frame. */
    public DPSwipeBackLayout O00O00;
    /** The detail page it shows. */
    public NewsDetailTextFragment O00O00_2;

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
    public Object getContentLayout() {
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        O00O00 = new DPSwipeBackLayout(this);
        O00O00.addView(frame);
        O00O00.setContentView(frame);
        O00O00.oooOo000(new SwipeBackCallback(this));
        return O00O00;
    }

    @Override
    public void setupWindow(Window window) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        O00O00oo = oooOOO00;
        oooOOO00 = null;
        super.onCreate(savedInstanceState);
        if (O00O00oo == null || O00O00oo.feedItem == null) {
            finish();
            return;
        }
        O00O00_2 = new NewsDetailTextFragment(O00O00oo);
        getSupportFragmentManager().beginTransaction()
                .replace(O00O00.getChildAt(0).getId(), O00O00_2.getFragment()).commitNow();
    }

    /** Switches the swipe-back gesture on or off. */
    public void o0OOO0oo(boolean enable) {
        if (O00O00 != null) {
            O00O00.setEnableGesture(enable);
        }
    }

    @Override
    public void onBackPressed() {
        if (O00O00_2 == null || O00O00_2.canBackPress()) {
            new NewsDetailBackListener(this).onClick(O00O00);
        }
    }
}

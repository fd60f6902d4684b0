/*
 * Tracks banner view data and interstitial action-button holders by ad id; close detaches the
 * interstitial view from its parent, drops its entry and marks the ad closed.
 */
package ad.agent;

import android.util.Log;
import android.util.SparseArray;

import com.libAD.adapter.BaiduAdapter;
import com.vimedia.ad.common.ADParam;

import ad.nativead.view.ActionButtonHolder;
import ad.nativead.view.AdViewData;
import app.feed.callback.CommonUtils;

public class BaiduAdAgent {

    public boolean initialized = false;

    public SparseArray<AdViewData> bannerViews;
    public SparseArray<ActionButtonHolder> interstitialViews;

    public BaiduAdAgent() {
        super();
        bannerViews = new SparseArray<AdViewData>();
        interstitialViews = new SparseArray<ActionButtonHolder>();
    }

    public void close(final ADParam adParam) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentmsg close");
        ActionButtonHolder view = interstitialViews.get(adParam.getId());
        CommonUtils.detachFromParentView(view);     //先取消和父控件的绑定
        interstitialViews.remove(adParam.getId());
        // Status is set last, after the view is detached and its entry removed.
        adParam.setStatusClosed();
    }
}

// Stand-in for the ad mediation SDK's BaseAdapter (com.vimedia.ad.common): the base of one ad platform's
// adapter. This plain one "loads" every ad at once as a placeholder.
package com.vimedia.ad.common;

import android.content.Context;

import com.vimedia.ad.nat.NativeData;

import ad.manager.AdStrategyManager;
import standin.AdPlaceholder;

public class BaseAdapter {
    /**
     * The load ends well: the ad gets native data whose media view is the placeholder, and the app's loader that
     * waits on this strategy (ad.manager.AdStrategyManager) is told as the app's loaders expect: onDataFailed(param)
     * hands them the loaded ad, onDataReady() ends the load.
     */
    public void loadAD(ADParam param) {
        AdPlaceholder.post(() -> {
            Context ctx = ADManager.getInstance().getContext();
            NativeData data = new NativeData();
            data.mTitle = "Ad";
            if (ctx != null) {
                data.mediaView = AdPlaceholder.create(ctx);
            }
            param.setNativeDataLoadSuccess(data);
            AdStrategyManager.AdDataListener listener = AdStrategyManager.shared().findDataListener(param);
            if (listener != null) {
                listener.onDataFailed(param);
                listener.onDataReady();
            }
        });
    }

    /** Shows a loaded ad: it is opened and shown at once. */
    public void openAD(ADParam param) {
        param.setStatusOpened();
        param.onADShow();
    }

    public void checkAD(ADParam param) {
    }

    public void loadAdSource(Object source) {
    }
}

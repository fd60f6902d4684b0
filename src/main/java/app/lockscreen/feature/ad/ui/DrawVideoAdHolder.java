package app.lockscreen.feature.ad.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * The lock screen's draw-video ad: the state its show-ad steps share (AdPlayHelper clears the pending mark and runs
 * the steps; MenuActionTwo marks it and refreshes once the checks pass; the gates report under {@link #buildParams}).
 */
public final class DrawVideoAdHolder {
    public static final DrawVideoAdHolder INSTANCE = new DrawVideoAdHolder();

    /** An ad passed the checks and waits to be shown. */
    public boolean pendingReport;

    /** Each refresh, with the pending mark at that time, for the page that shows the ad. */
    public final MutableLiveData<Boolean> refreshed = new MutableLiveData<>();

    private DrawVideoAdHolder() {
    }

    /** The event parameters of a gate that stopped the ad: its code. */
    public Map<String, String> buildParams(int code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(code));
        return params;
    }

    public void refresh() {
        refreshed.postValue(pendingReport);
    }
}

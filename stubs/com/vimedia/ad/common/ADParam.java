// Stand-in for the ad mediation SDK's ADParam (com.vimedia.ad.common): one ad request of one position,
// with its load/open/close status. Status changes go to the callback set on ADManager.
package com.vimedia.ad.common;

import com.vimedia.ad.nat.NativeData;

import ad.manager.AdRecord;

import java.util.HashMap;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadFail = 2;
    public static final int ADItemStaus_LoadSuccess = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    public enum EVENTStatus { LOADSUCC, LOADFAIL, SHOW, CLICKED }

    /** Told when the ad's native data is closed. */
    public interface oooOo000 {
        void o0Ooo00();
    }

    /** Told when native data loads or fails. */
    public interface oO0OoOO {
        void oooOo000(NativeData data);

        void o0Ooo00(String code, String message);
    }

    /** Banner status listener; every callback is optional. */
    public interface o0Ooo00 {
    }

    private static int nextId = 1;

    private final int id;
    private final String type;
    private final String positionName0;
    private String positionName;
    private final String strategyName;
    private final String platformName;
    private final String code;
    private final String openType;
    private final HashMap<String, String> params = new HashMap<>();
    private int status = ADItemStaus_LoadUnknow;
    private int ecpm;
    private int lockStatus;
    private AdRecord loadError;
    private AdRecord openError;
    private oO0OoOO nativeDataLoadListener;
    private oooOo000 nativeDataCloseListener;
    private NativeData nativeData;

    public ADParam(String type, String positionName, String strategyName, String platformName, String code, String openType) {
        synchronized (ADParam.class) {
            this.id = nextId++;
        }
        this.type = type == null ? "" : type;
        this.positionName0 = positionName == null ? "" : positionName;
        this.positionName = this.positionName0;
        this.strategyName = strategyName == null ? "" : strategyName;
        this.platformName = platformName == null ? "" : platformName;
        this.code = code == null ? "" : code;
        this.openType = openType == null ? this.type : openType;
    }

    public static void splashTrack(String platform, EVENTStatus event, Object position) {
        android.util.Log.i("ad-standin", "splashTrack " + platform + " " + event + " " + position);
    }

    public int getId() { return id; }
    public String getType() { return type; }
    public String getPlatformName() { return platformName; }
    public String getPositionName() { return positionName; }
    public void setPositionName(String name) { positionName = name; }
    public String getStrategyName() { return strategyName; }
    public String getCode() { return code; }
    public String getSid() { return positionName0 + "_" + id; }
    public String getTradeId() { return "trade_" + id; }
    public int getEcpm() { return ecpm; }
    public String getOpenType() { return openType; }
    public int getStatus() { return status; }
    public HashMap<String, String> getParams() { return params; }
    public AdRecord getLoadError() { return loadError; }
    public AdRecord getOpenError() { return openError; }
    public int getLockStatus() { return lockStatus; }
    public NativeData getNativeData() { return nativeData; }
    /** A shown ad that has been closed can't be shown again. */
    public boolean isDiscarded() { return status == ADItemStaus_Closed; }

    public int getIntValue(String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setExtraInfo(String key, String value) { params.put(key, value); }
    public void setLockStatus(int lock) { lockStatus = lock; }
    public void setNativeDataLoadListener(oO0OoOO listener) { nativeDataLoadListener = listener; }
    public void setBannerStatusListener(o0Ooo00 listener) { }
    public void setmNativeDataColseListener(oooOo000 listener) { nativeDataCloseListener = listener; }

    private void setStatus(int newStatus) {
        status = newStatus;
        ADManager.getInstance().onStatusChanged(this, newStatus);
    }

    public void startLoad() { setStatus(ADItemStaus_Loading); }

    /** Fails the load if it has not ended after the given milliseconds. */
    public void delayTimeOut(int millis) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (status == ADItemStaus_Loading) {
                setStatusLoadFail("", "load time out");
            }
        }, millis);
    }

    public void setStatusLoadSuccess() { setStatus(ADItemStaus_LoadSuccess); }

    private AdRecord record(String code, String message) {
        AdRecord record = new AdRecord(code, message, "", "");
        record.id = id;
        record.sid = getSid();
        record.platform = platformName;
        record.adType = type;
        return record;
    }

    public void setStatusLoadFail(String code, String message) {
        loadError = record(code, message);
        setStatus(ADItemStaus_LoadFail);
        if (nativeDataLoadListener != null) {
            nativeDataLoadListener.o0Ooo00(code, message);
        }
    }

    public void setNativeDataLoadSuccess(NativeData data) {
        nativeData = data;
        if (data != null) {
            data.mADParam = this;
        }
        if (nativeDataLoadListener != null) {
            nativeDataLoadListener.oooOo000(data);
        }
        setStatusLoadSuccess();
    }

    public void onDataLoaded() { ADManager.getInstance().onEvent(this, "data_loaded"); }
    public void onSelfShow() { ADManager.getInstance().onEvent(this, "self_show"); }
    public void onADShow() { ADManager.getInstance().onEvent(this, "show"); }
    public void onClicked() { ADManager.getInstance().onEvent(this, "click"); }

    public void onADReward() {
        ADManager.getInstance().onEvent(this, "reward");
    }

    public void openSuccess() {
        setStatus(ADItemStaus_Opened);
        ADManager.getInstance().onOpenResult(this, ADDefine.ADResult.SUCCESS, null);
    }
    public void setStatusOpened() { setStatus(ADItemStaus_Opened); }

    public void openFail(String code, String message) {
        openError = record(code, message);
        setStatus(ADItemStaus_Closed);
        ADManager.getInstance().onOpenResult(this, ADDefine.ADResult.FAIL, openError);
    }

    public void setStatusClosed() {
        if (status == ADItemStaus_Closed) {
            return;
        }
        setStatus(ADItemStaus_Closed);
        if (nativeDataCloseListener != null) {
            nativeDataCloseListener.o0Ooo00();
        }
    }

    @Override
    public String toString() {
        return "ADParam{id=" + id + ", position=" + positionName + ", type=" + type + ", status=" + status + "}";
    }
}

/*
 * Runnable that starts loading one ad through its platform's adapter. For native-style types it
 * first installs a listener that stores the loaded NativeData in nativeDataMap under the ad id.
 * AdCloseListener removes that entry on close. It then marks the load started, issues it and
 * starts the timeout, then counts the load in AdMonitor. With no adapter, the ad is failed through
 * openFail.
 */
package ad.manager;

import android.util.Log;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;

import app.log.util.LogHelper;

public class LoadAdRunnable implements Runnable {
    public final AppContextHolder manager;
    public final ADParam adParam;
    public final String sourceName;

    public LoadAdRunnable(AppContextHolder manager, ADParam adParam, String sourceName) {
        this.manager = manager;
        this.adParam = adParam;
        this.sourceName = sourceName;
    }

    @Override
    public void run() {
        String platformName = this.adParam.getPlatformName();
        BaseAdapter adapter = this.manager.getAdapter(platformName);
        if (adapter != null) {
            // Matches the exact types "msg" and "yuans", plus any type containing "nat", such as
            // "natbanner". Other types get no data listener, so their data never reaches
            // nativeDataMap.
            if (this.adParam.getType().equals("msg") || this.adParam.getType().equals("yuans") || this.adParam.getType().contains("nat")) {
                this.adParam.setNativeDataLoadListener(new ADParam.oO0OoOO() {
                    @Override
                    public void oooOo000(NativeData data) {
                        // Stored under the ad id, so a later load for the same id replaces the
                        // earlier data.
                        LoadAdRunnable.this.manager.nativeDataMap.put(LoadAdRunnable.this.adParam.getId(), data);
                        Log.i("ad-manager", " onDataLoadSuccess  id : " + LoadAdRunnable.this.adParam.getId());
                    }

                    @Override
                    public void o0Ooo00(String tag, String message) {
                        // A failed data load only logs. No entry is put and no status is changed.
                        StringBuilder sb = LogHelper.newBuilderOf(" onDataLoadFailed  id : ");
                        LogHelper.logParamId(LoadAdRunnable.this.adParam, sb, "ad-manager");
                    }
                });
            }
            this.adParam.setBannerStatusListener(new ADParam.o0Ooo00() {
            });
            // startLoad runs before loadAD, and delayTimeOut after it. The timeout therefore
            // starts only once the adapter has the request.
            this.adParam.startLoad();
            adapter.loadAD(this.adParam);
            this.adParam.delayTimeOut(10000);
            // Only loads actually issued to an adapter are counted. Banner, icon and similar types
            // are then filtered inside monitorLoad.
            AdMonitor.instance.monitorLoad(this.adParam.getType());
            return;
        }
        // No adapter for the platform: the ad is failed with an empty code and a message naming
        // the platform.
        this.adParam.openFail("", "not find this platform : " + platformName);
        Log.i("ad-manager", "loadAD   not find this platform : " + platformName);
    }
}

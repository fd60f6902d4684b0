/*
 * Runnable that loads one ad through its platform's adapter, caching native data in nativeDataMap
 * under the ad id. Its steps match LoadAdRunnable, except that it sets no banner listener and
 * starts no timeout. A missing adapter is reported with setStatusLoadFail instead of openFail.
 */
package ad.manager;

import android.util.Log;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;

import app.log.util.LogHelper;

public class LoadAdTask implements Runnable {
    /** 上下文管理器 */
    public final AppContextHolder manager;
    /** 广告参数，包含类型与平台信息 */
    public final ADParam adParam;

    public LoadAdTask(AppContextHolder manager, ADParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void run() {
        // 1. 根据广告参数选择对应的平台适配器
        String platform = this.adParam.getPlatformName();
        // A null result means no adapter is registered under this platform name. The else branch
        // handles that case.
        BaseAdapter adapter = manager.getAdapter(platform);
        // When the adapter exists, the data listener is set before startLoad and loadAD, so data
        // that arrives during the load is already caught.
        if (adapter != null) {
            // 2. 对原生/自定义/自画面等类型设置数据回调，并把结果缓存到 nativeDataMap
            if (adParam.getType().equals("msg") ||
                    adParam.getType().equals("yuans") ||
                    adParam.getType().contains("nat")) {
                // Types "msg" and "yuans", or any type containing "nat", get the listener. Their
                // loaded data is put into nativeDataMap, overwriting any entry with the same id.
                adParam.setNativeDataLoadListener(new ADParam.oO0OoOO() {
                    @Override
                    public void oooOo000(NativeData data) {
                        manager.nativeDataMap.put(adParam.getId(), data);
                        Log.i("ad-manager", " onDataLoadSuccess  id : " + adParam.getId());
                    }

                    @Override
                    public void o0Ooo00(String platformCode, String platformMsg) {
                        // A data failure is only logged with the ad id. The map is left unchanged.
                        StringBuilder sb = LogHelper.newBuilderOf(" onDataLoadFailed  id : ");
                        LogHelper.logParamId(adParam, sb, "ad-manager");
                    }
                });
            }
            // 3. 标记开始加载
            adParam.startLoad();
            // 4. 调用适配器加载广告内容
            adapter.loadAD(adParam);
            // 5. 记录加载事件次数
            AdMonitor.instance.monitorLoad(adParam.getType());
        } else {
            // 未找到适配器，标记加载失败
            adParam.setStatusLoadFail("", "not find this platform : " + platform);
            // The log comes after the failure status is set, so it records a failure that has
            // already been reported.
            Log.i("ad-manager", "loadAD   not find this platform : " + platform);
        }
    }
}

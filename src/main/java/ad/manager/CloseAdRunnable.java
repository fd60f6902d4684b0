/*
 * Runnable that finds the adapter for the ad's platform and passes the ad to that adapter's
 * checkAD. It only logs when no adapter is registered for the platform.
 */
package ad.manager;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;

import app.log.util.LogHelper;

public class CloseAdRunnable implements Runnable {
    /** 广告管理器实例 */
    public final AppContextHolder manager;
    /** 要关闭的广告参数 */
    public final ADParam adParam;

    public CloseAdRunnable(AppContextHolder manager, ADParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void run() {
        // 根据平台名称查找对应的广告适配器并执行关闭
        String platform = adParam.getPlatformName();
        BaseAdapter adapter = manager.getAdapter(platform);
        if (adapter != null) {
            adapter.checkAD(adParam);
        } else {
            // The ad's status is not changed here, so a missing platform produces only a log line.
            LogHelper.logInfoConcat("closeAD  not find this platform : ", platform, "ad-manager");
        }
    }
}

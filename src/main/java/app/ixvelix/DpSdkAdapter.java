/*
 * Serves the values of a PangrowthConfig through the AdapterConfigSource methods, returning false
 * or null when the config is absent, or, for the video values, when its video config is absent.
 * createInitListener builds a callback that records the init result with RedPackageSDK and then
 * passes it to the listener set on the video config.
 */
package app.ixvelix;

import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;
import com.bytedance.pangrowthsdk.PangrowthConfig;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.pendant.AdapterConfigSource;
import growth.sdk.util.log.LogUtil;

public class DpSdkAdapter implements AdapterConfigSource {
    /**
     * May be null; each getter that reads it checks for null first.
     */
    public PangrowthConfig config;

    public DpSdkAdapter(PangrowthConfig config) {
        this.config = config;
    }

    @Override
    public boolean isDebug() {
        return config == null ? false : config.isDebug();
    }

    @Override
    public String getPartner() {
        return config == null || config.getVideoConfig() == null ? null : config.getVideoConfig().getDpPartner();
    }

    @Override
    public String getSecureKey() {
        return config == null || config.getVideoConfig() == null ? null : config.getVideoConfig().getDpSecureKey();
    }

    @Override
    public String getAppId() {
        return config == null ? null : config.getAppId();
    }

    @Override
    public String getProcessName() {
        // Does not read config, so the process name is returned even when no config was given.
        return ProcessUtils.getCurProcessName(null);
    }

    @Override
    public String getConfigName2() {
        return config == null || config.getVideoConfig() == null ? null : config.getVideoConfig().getConfigName();
    }

    @Override
    public DPSdkConfig.InitListener createInitListener() {
        LogUtil.log("adapter", "dpsdk initListener start");
        // With no video config, null is returned and the end log line is not written.
        if (config == null || config.getVideoConfig() == null) {
            return null;
        }
        LogUtil.log("adapter", "dpsdk initListener end");
        return new DPSdkConfig.InitListener() {

            @Override
            public void onInitComplete(boolean success) {
                LogUtil.log("adapter", "dpsdk初始化结果：" + success);
                // Recorded before forwarding, so the flag is set even when the video config
                // carries no listener of its own.
                RedPackageSDK.setInnerDpInitSuccess(success);
                if (config != null) {
                    DPSdkConfig.InitListener initListener = config.getVideoConfig().getInitListener();
                    if (initListener != null) {
                        initListener.onInitComplete(success);
                    }
                }

            }
        };
    }

}

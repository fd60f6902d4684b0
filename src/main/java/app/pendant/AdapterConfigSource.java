package app.pendant;

import com.bytedance.sdk.dp.DPSdkConfig;

/**
 * Where the content SDK's start-up settings come from (app.ixvelix.DpSdkAdapter reads them from the growth SDK's
 * config): debug flag, partner and secure key, app id, process name, the settings file's name and the listener told
 * when the SDK has started.
 */
public interface AdapterConfigSource {
    boolean isDebug();

    String getPartner();

    String getSecureKey();

    String getAppId();

    String getProcessName();

    String getConfigName2();

    DPSdkConfig.InitListener createInitListener();
}

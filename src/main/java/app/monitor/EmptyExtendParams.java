/*
 * Gives SDKMonitor no extra parameters: both the common-parameter map and the session id come back
 * as null.
 */
package app.monitor;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.Map;

public class EmptyExtendParams implements SDKMonitor.IGetExtendParams {
    @Override
    public Map<String, String> getCommonParams() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }
}

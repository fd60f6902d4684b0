package app.pendant;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.log.util.LogHelper;

/**
 * Singleton that forwards to delegate; while delegate is null, every getter returns null and
 * isEnabled returns false.
 */
public class PendantManager implements AdapterConfigSource {
    /**
     * Public and not volatile; set it before any call that must reach the delegate.
     */
    public AdapterConfigSource delegate;

    public static final PendantManager INSTANCE = new PendantManager();


    @Override
    public String getConfig() {
        if (delegate == null) {
            return null;
        }
        LogHelper.e("manager", "config");
        return delegate.getConfig();
    }

    @Override
    public String getId() {
        if (delegate == null) {
            return null;
        }
        LogHelper.e("manager", "id0");
        return delegate.getId();
    }

    @Override
    public boolean isEnabled() {
        if (delegate == null) {
            return false;
        }
        LogHelper.e("manager", "is");
        return delegate.isEnabled();
    }

    @Override
    public String getName() {
        if (delegate == null) {
            return null;
        }
        return delegate.getName();
    }

    @Override
    public String getKey() {
        if (delegate == null) {
            return null;
        }
        return delegate.getKey();
    }

    @Override
    public String getExtra() {
        if (delegate == null) {
            return null;
        }
        return delegate.getExtra();
    }

    @Override
    public DPSdkConfig.InitListener getInitListener() {
        // Logs even when no delegate is set, unlike the other getters.
        LogHelper.e("manager", "listener start");
        if (delegate == null) {
            LogHelper.e("manager", "listener null");
            return null;
        }
        LogHelper.e("manager", "listener end");
        return delegate.getInitListener();
    }
}

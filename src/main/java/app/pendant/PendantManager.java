/*
 * Gives callers one shared object for SDK configuration before the real source exists. Callers
 * read from INSTANCE, and the owner of the configuration later assigns delegate. Some getters
 * write a "manager" line through LogHelper.e before they forward the call.
 */
package app.pendant;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.log.util.LogHelper;

/**
 * Singleton that forwards to delegate; while delegate is null, every getter returns null and
 * isDebug returns false.
 */
public class PendantManager implements AdapterConfigSource {
    /**
     * Public and read on every call, so assigning it changes all later results at once; setting it
     * back to null brings back the null/false defaults.
     */
    public AdapterConfigSource delegate;

    /**
     * Created eagerly; the implicit public constructor still allows other instances, each with its
     * own delegate.
     */
    public static final PendantManager INSTANCE = new PendantManager();


    @Override
    public String getConfigName2() {
        if (delegate == null) {
            return null;
        }
        LogHelper.e("manager", "config");
        return delegate.getConfigName2();
    }

    @Override
    public String getAppId() {
        if (delegate == null) {
            return null;
        }
        LogHelper.e("manager", "id0");
        return delegate.getAppId();
    }

    @Override
    public boolean isDebug() {
        if (delegate == null) {
            return false;
        }
        LogHelper.e("manager", "is");
        return delegate.isDebug();
    }

    @Override
    public String getProcessName() {
        if (delegate == null) {
            return null;
        }
        return delegate.getProcessName();
    }

    @Override
    public String getSecureKey() {
        if (delegate == null) {
            return null;
        }
        return delegate.getSecureKey();
    }

    @Override
    public String getPartner() {
        if (delegate == null) {
            return null;
        }
        return delegate.getPartner();
    }

    @Override
    public DPSdkConfig.InitListener createInitListener() {
        // Unlike the other getters, this one logs before the null check, so a missing delegate
        // shows up as "listener null".
        LogHelper.e("manager", "listener start");
        if (delegate == null) {
            LogHelper.e("manager", "listener null");
            return null;
        }
        LogHelper.e("manager", "listener end");
        return delegate.createInitListener();
    }
}

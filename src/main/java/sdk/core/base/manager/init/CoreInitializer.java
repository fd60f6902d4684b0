package sdk.core.base.manager.init;

import android.app.Application;

import app.context.GetContextKt;
import core.manager.CoreManager;

/** What the ad SDK needs before its native part starts: its app settings read (once) with the application. */
public final class CoreInitializer {
    private CoreInitializer() {
    }

    public static void preInit() {
        CoreManager.instance().initConfig((Application) GetContextKt.getContext());
    }
}

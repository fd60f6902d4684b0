package app.base.env;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.base.ui.AppInitializer;
import app.base.ui.AppStatus;

/**
 * The application-wide component that AppInitializer builds (DaggerAppComponent) and AppComponentHolder publishes.
 * The short forms (application(), context() ...) are the names callers use for the same objects.
 */
public interface AppComponent {

    AppStatus getAppStatus();

    Context getContext();

    Gson getGson();

    Application getApplication();

    AppInitializer getBaseApp();

    default Application application() {
        return getApplication();
    }

    default Application getBaseApplication() {
        return getApplication();
    }

    default Context context() {
        return getContext();
    }

    default Context appContext() {
        return getContext();
    }
}

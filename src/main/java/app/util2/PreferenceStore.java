package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One named SharedPreferences file of the content SDK's classes, one instance per name. The file is opened with the
 * context of {@link AppContextHolder}, else the application's.
 */
public class PreferenceStore {
    private static final Map<String, PreferenceStore> stores = new HashMap<>();

    public final SharedPreferences preferences;
    /** The same file, for the callers that name it so. */
    public final SharedPreferences prefs;

    private PreferenceStore(String name, int mode) {
        Context context = AppContextHolder.appContext != null ? AppContextHolder.appContext : app.context.GetContextKt.getContext();
        preferences = context.getSharedPreferences(name, mode);
        prefs = preferences;
    }

    public static synchronized PreferenceStore of(String name, int mode) {
        PreferenceStore store = stores.get(name);
        if (store == null) {
            store = new PreferenceStore(name, mode);
            stores.put(name, store);
        }
        return store;
    }

    public static PreferenceStore get(String name, int mode) {
        return of(name, mode);
    }

    public static PreferenceStore getPreferences(String name, int mode) {
        return of(name, mode);
    }
}

/*
 * Gives access to the "DPSdkSp" preference store and removes other preference files of the SDK.
 * getInstance and getSp return the same store. clearLegacyPrefs deletes every shared-prefs file
 * whose name contains "dpsdk" in any case, which includes the DPSdkSp file.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;
import java.util.Map;

import app.monitor.core.json.JsonUtils;
import app.util2.AppContextHolder;
import app.util2.PreferenceStore;

public class LocalStore {

    public static Map<String, String> configMap;

    public LocalStore() {
    }

    /** The session store, under the name the feed ad settings read it by. */
    public static PreferenceStore getInstance() {
        return getSp();
    }

    public static PreferenceStore getSp() {
        return PreferenceStore.getPreferences("DPSdkSp", 0);
    }

    public static void clearLegacyPrefs() {
        try {
            Context context = AppContextHolder.context;
            File sharedPrefsDir;
            if (Build.VERSION.SDK_INT >= 24) {
                // Before API 24, the app data directory is found by going two levels up from a
                // database path.
                sharedPrefsDir = new File(context.getDataDir(), "shared_prefs");
            } else {
                File dbFile = context.getDatabasePath("1");
                File dataDir = dbFile.getParentFile().getParentFile();
                sharedPrefsDir = new File(dataDir, "shared_prefs");
            }

            String prefName = null;
            for (File file : sharedPrefsDir.listFiles()) {
                try {
                    if (file.getName().toLowerCase().contains("dpsdk") && file.exists() && file.isFile() && context != null) {
                        prefName = file.getName().replace(".xml", "");
                        if (Build.VERSION.SDK_INT >= 24) {
                            // On API 24 and later the platform deletes the file; older versions
                            // clear its contents and then delete the XML file.
                            context.deleteSharedPreferences(prefName);
                        } else {
                            SharedPreferences sp = context.getSharedPreferences(prefName, 0);
                            sp.edit().clear().apply();
                            JsonUtils.deleteFile(file);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
    }
}

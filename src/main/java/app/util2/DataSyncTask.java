package app.util2;

import app.session.LocalStore;
import app.tasks.Task;

/** Keeps the OAID the app-log SDK reported, for DeviceInfo to read. */
public class DataSyncTask extends Task {
    public final String oaid;

    public DataSyncTask(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public void run() {
        DeviceInfo.oaid = oaid;
        LocalStore.getSp().prefs.edit().putString("oaid", oaid).apply();
    }
}

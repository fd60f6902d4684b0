package app.log.queue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether logs can be uploaded now: the device has a connected network. */
public final class DialogStateObserver {
    public static final DialogStateObserver INSTANCE = new DialogStateObserver();

    private DialogStateObserver() {
    }

    @SuppressWarnings("deprecation")
    public boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

// Stand-in for the monitoring SDK's network utility (an obfuscated class of that SDK, served by no registry):
// oO00ooO0 tells whether the context's device has a connected network.
package cd.cd.cd.cd.fg;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings("deprecation")
    public static boolean oO00ooO0(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

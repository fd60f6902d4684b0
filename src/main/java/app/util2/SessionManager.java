/*
 * Polls the logging library for a device id on the main thread and reports the outcome once to a
 * listener. Each message 60 checks for the id and, if it is still empty, schedules another check
 * 50 ms later. After more than 20 tries it gives up and reports failure. On success or failure,
 * pending messages are cleared before the listener is told.
 */
package app.util2;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

public class SessionManager implements DiggHandler.Callback2 {

    public volatile static SessionManager instance;
    public DidListener listener;
    /**
     * The handler runs on the main looper, so handleMessage and listener calls happen on the main
     * thread.
     */
    public DiggHandler handler = new DiggHandler(Looper.getMainLooper(), this);
    public int retryCount = 0;

    public interface DidListener {
        void onDidReady(boolean isSuccess);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == 60) {
            // retryCount is never reset here, so a later poll continues from the old count.
            retryCount++;
            String did = AppLog.getDid();
            if (TextUtils.isEmpty(did)) {
                // The first check sets the count to 1; failure is reported on check 21, after 20
                // delays of 50 ms, about one second.
                if (retryCount <= 20) {
                    handler.sendEmptyMessageDelayed(60, 50);
                } else {
                    // Clears any pending poll before reporting.
                    handler.removeCallbacksAndMessages(null);
                    // With no listener set, polling still stops but nothing is reported or logged.
                    if (listener != null) {
                        listener.onDidReady(false);
                        AdLog.log("AppLogDidUtils", "get did false: " + retryCount, null);
                    }
                }
            } else {
                handler.removeCallbacksAndMessages(null);
                if (listener != null) {
                    listener.onDidReady(true);
                    AdLog.log("AppLogDidUtils", "get did true: " + retryCount, null);
                }
            }
        }
    }

}

/*
 * Forwards the content of each received API response to the event tracker as a data-sync task.
 * Empty content and any failure are dropped without effect.
 */
package app.util2;

import android.text.TextUtils;

import app.tasks.EventTracker;
import app.observer.ApiListener;

public final class DataSyncListener implements ApiListener {
    @Override
    public void onDataReceived(ApiListener.ApiRequest req) {
        try {
            if (!TextUtils.isEmpty(req.content)) {
                String content = req.content;
                if (!TextUtils.isEmpty(content)) {
                    // The task goes onto the tracker's queue rather than running on the caller's
                    // thread.
                    EventTracker.getInstance().post(new DataSyncTask(content));
                }
            }
        } catch (Throwable ignore) {
        }
    }
}

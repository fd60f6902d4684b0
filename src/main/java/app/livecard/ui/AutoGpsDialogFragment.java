package app.livecard.ui;

import ad.event.AdEventTracker;

/** Reports how long each live-card feed request took, with its type ("open" 0, "loadmore" 2) and status code. */
public class AutoGpsDialogFragment {

    public void reportRequestTime(long duration, int requestType, int statusCode, String scene) {
        new AdEventTracker("saas_live_square_sati", "client_request", scene, null)
                .putLong("duration", duration)
                .putInt("request_type", requestType)
                .putInt("status_code", statusCode)
                .send();
    }
}

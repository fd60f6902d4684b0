package app.core.stay;

import java.util.Map;

import ad.event.AdEventTracker;

/** Measures how long a content page stays shown and reports it (stay_category) when the page hides. */
public class StayTracker {
    public final String source;
    public final String category;
    public final String position;
    public final Map<String, Object> extras;
    public String scene;
    public long showTime;

    public StayTracker(String source, String category, String position, Map<String, Object> extras) {
        this.source = source;
        this.category = category;
        this.position = position;
        this.extras = extras;
    }

    public void onShow(String scene) {
        this.scene = scene;
        showTime = System.currentTimeMillis();
    }

    /** A scroll on a page that is shown but was not timed yet starts the timing. */
    public void onScroll(String scene) {
        if (showTime == 0L) {
            onShow(scene);
        }
    }

    public void onHide() {
        if (showTime == 0L) {
            return;
        }
        long duration = System.currentTimeMillis() - showTime;
        showTime = 0L;
        new AdEventTracker(category, "stay_category", source, extras)
                .putString("position", position)
                .putString("scene", scene)
                .putLong("stay_time", duration)
                .send();
    }
}

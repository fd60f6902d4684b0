// Stand-in for ByteDance's content SDK: the blank-page check of its web pages. It looks at the page's snapshot and
// logs whether the page showed nothing but its background, and how long it was open.
package app.sdk.dp.internal.core.web;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Map;

import ad.feed.material.FeedItem;

public class BlankDetector {
    public static final BlankDetector INSTANCE = new BlankDetector();

    public static BlankDetector getInstance() {
        return INSTANCE;
    }

    public void report(DetectInfo info) {
        Log.i("BlankDetector", "type " + info.type + " " + info.category + " group " + info.groupId + " blank "
                + isBlank(info.snapshot, info.backgroundColor) + " after " + info.duration + " ms");
    }

    /** A page is blank when it has no snapshot or every pixel is the background colour. */
    public static boolean isBlank(Bitmap snapshot, int backgroundColor) {
        if (snapshot == null) {
            return true;
        }
        for (int y = 0; y < snapshot.getHeight(); y++) {
            for (int x = 0; x < snapshot.getWidth(); x++) {
                if (snapshot.getPixel(x, y) != backgroundColor) {
                    return false;
                }
            }
        }
        return true;
    }

    public static class DetectInfo {
        public int type;
        public String category;
        public Map<String, Object> extras;
        public Bitmap snapshot;
        public String groupId;
        public int backgroundColor;
        public FeedItem feedItem;
        public long duration;
    }
}

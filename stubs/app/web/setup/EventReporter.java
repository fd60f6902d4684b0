// Stand-in for ByteDance's content SDK: its page-show monitor. A report (the kind of page, its source, address,
// background colour, item, channel and the time it took to show) is written to the log; the SDK's monitor service is
// not rebuilt.
package app.web.setup;

import java.util.Map;

import ad.feed.material.FeedItem;
import app.util2.AdLog;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public static class ReportData {
        public int type;
        public String pageSource;
        public Map<String, Object> extraParams;
        public String url;
        public int bgColor;
        public FeedItem feedItem;
        public String categoryName;
        public long duration;
    }

    public void report(ReportData data) {
        AdLog.log("EventReporter", "page show: type " + data.type + ", " + data.categoryName + ", " + data.url + ", "
                + data.duration + " ms", null);
    }
}

/*
 * Reports an "app_activate" event once a view is shown with enough of its area on screen, by
 * polling the view from a main-looper handler. start stores the source and posts message 1;
 * handleMessage measures visibility and either reports and clears the queue or posts itself again
 * one second later. reportActivate limits reports per local calendar day through the shared
 * lastReportTime and reportCount fields.
 */
package app.session;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import ad.event.AdEventTracker;
import app.settings.remote.DisplayConfig;
import app.util2.DiggHandler;

public class AppActivateReporter implements DiggHandler.Callback2 {

    /**
     * Runs on the main looper with this object as callback, so the view checks happen on the UI
     * thread; cancelVisibilityCheck drops every queued message.
     */
    public final Handler handler = new DiggHandler(Looper.getMainLooper(), this);
    public View view;
    public String category, contentStyle;
    public String source;
    public long lastReportTime;
    public int reportCount;
    public final Map<String, Object> extras;

    public AppActivateReporter(View view, String category, String contentStyle, Map<String, Object> extras) {
        this.view = view;
        this.category = category;
        this.contentStyle = contentStyle;
        this.extras = extras;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // A percentage of the view's area that must be on screen, picked per content style
            // from the remote display settings.
            int ratio = 0;
            // 不同contentStyle使用不同的可见区域配置
            if ("immersion".equals(contentStyle) || "outside".equals(contentStyle)) {
                ratio = DisplayConfig.getInstance().styleConfig.immersionRatio;
            } else if ("nine_block".equals(contentStyle)) {
                ratio = DisplayConfig.getInstance().styleConfig.nineBlockRatio;
            } else {
                ratio = DisplayConfig.getInstance().styleConfig.defaultRatio;
            }
            View view = this.view;
            int mark = 0;
            try {
                // 先检查view是否存在且可见
                if (view == null || !view.isShown()) {
                    mark = 1;
                } else if (view == null || view.getVisibility() != View.VISIBLE || view.getParent() == null) {
                    mark = 2;
                } else {
                    Rect rect = new Rect();
                    if (view.getGlobalVisibleRect(rect)) {
                        long visible = rect.height() * (long) rect.width();
                        long visSize = view.getHeight() * (long) view.getWidth();
                        // Too little area visible, or a zero-size view. Example: ratio 50, view
                        // 200x100 = 20000, visible rect 100x80 = 8000; 8000*100 = 800000 is below
                        // 50*20000 = 1000000, so the check fails.
                        if (visSize <= 0L || visible * 100 < ratio * visSize) {
                            mark = 2;
                        }
                    } else {
                        mark = 2;
                    }
                }
            } catch (Throwable throwable) {
                mark = 1;
            }

            // Marks 1 and 2 both post message 1 again after 1000 ms, so polling goes on until the
            // view qualifies or the queue is cleared.
            if (mark == 0) {
                cancelVisibilityCheck();
                reportActivate(source);
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    public void cancelVisibilityCheck() {
        handler.removeCallbacksAndMessages(null);
    }

    public void reportActivate(String source) {
        if (TextUtils.isEmpty(this.category) || TextUtils.isEmpty(contentStyle)) {
            return;
        }
        reportCount += 1;
        long now = System.currentTimeMillis();
        // True only when the last report falls on the same local day: both times are shifted by
        // the default time zone offset and divided by 86400000, and gaps of a day or more skip the
        // division, so a zero lastReportTime never counts as a hit.
        boolean hitLastReport = lastReportTime - now >= TimeUnit.DAYS.toMillis(1) || lastReportTime - now <= TimeUnit.DAYS.toMillis(-1) ? false : ((now + TimeZone.getDefault().getOffset(now)) / TimeUnit.DAYS.toMillis(1)) == ((lastReportTime + TimeZone.getDefault().getOffset(lastReportTime)) / TimeUnit.DAYS.toMillis(1));
        if (hitLastReport) {
            // Same-day calls are dropped once the already incremented counter passes 3, and
            // dropped calls still raise it.
            if (reportCount > 3) {
                return;
            }
        } else {
            int last = 0;
            // A new day resets the counter to 0, except before the first report, while
            // lastReportTime is still 0.
            if (lastReportTime != 0L) {
                last = 1;
            }
            if (last != 0) {
                reportCount = 0;
            }
        }
        lastReportTime = System.currentTimeMillis();
        AdEventTracker builder = new AdEventTracker(this.category, "app_activate", source, extras);
        builder.putString("content_style", contentStyle);
        builder.putString("category", this.category);
        builder.send();
    }

    public void start(String source) {
        this.source = source;
        handler.sendEmptyMessage(1);
    }
}

/*
 * Records the given offset in a FileEntry, then scrolls the card's list so its last item sits at
 * an offset of the screen width minus 20 dp.
 */
package app.video.card;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.video.common.FileEntry;
import app.util2.AppContextHolder;
import app.util2.ScreenUtils2;

public class ScrollToLastRunnable implements Runnable {
    public final AdPlayHelper recyclerHost;
    public final float offset;

    public ScrollToLastRunnable(AdPlayHelper host, float offset) {
        this.recyclerHost = host;
        this.offset = offset;
    }

    @Override
    public void run() {
        FileEntry entry = new FileEntry();
        entry.offset = offset;
        entry.apply();
        LinearLayoutManager manager = recyclerHost.layoutManager;
        int last = manager.getItemCount() - 1;
        // Screen size is refreshed before screenWidth is read; with a 1080 px width and 60 px for
        // 20 dp, the offset is 1020.
        ScreenUtils2.initScreenSize(AppContextHolder.appContext);
        int width = ScreenUtils2.screenWidth - ScreenUtils2.dp2px(20F);
        manager.scrollToPositionWithOffset(last, width);
    }
}

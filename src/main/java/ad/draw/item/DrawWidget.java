package ad.draw.item;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

import dp.sdk.core.impl.main.task.LuckTimer;

/**
 * A draw page (the short-video feed) as its holders read it: the fragment it shows in (AndroidX or platform), its
 * params and category, the position on screen, the reading-reward clock and the comment page that is open.
 */
public class DrawWidget {
    public Fragment fragment;
    public android.app.Fragment fragment2;
    public DPWidgetDrawParams drawParams;
    public String category;
    public String enterScene;
    public Map<String, Object> extraParams;
    public ReportConfig reportConfig;
    public TimerHolder timerHolder;
    public LuckTimer playerControl;
    public DrawCommentFragment commentFragment;
    public DrawVideoListener drawVideoListener;
    public DrawVideoListener drawListener;
    /** Why the first video came from the cache ("null" when it did not). */
    public String cacheReason = "null";
    /** The group the page was opened on, 0 for none. */
    public long rootGroupId;
    // The position the page shows now, under each name its holders read it by.
    public int position;
    public int currentPosition;
    public int coverPosition;
    public int lastPosition;
    public int playCount;
    public boolean dialogShowing;

    public boolean isSupportFragment() {
        return fragment != null;
    }

    public static int getBottomOffset(int feedType, int bottomOffset) {
        return DrawUiHelper.getBottomOffset(feedType, bottomOffset);
    }
}

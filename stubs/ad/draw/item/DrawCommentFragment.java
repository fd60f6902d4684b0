// Stand-in for ByteDance's content SDK: the draw feed's comment page. It shows as an empty fragment in the frame the
// draw page gives it; its listener hears it open and close.
package ad.draw.item;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.Map;

import ad.feed.fragment.ReportItem;
import ad.feed.material.FeedItem;

public class DrawCommentFragment extends ReportItem {
    /** Hears a comment page (or its reply page) open and close. */
    public interface ReplyDetailListener {
        void onReplyDetailShow(ReportItem fragment);

        void onReplyDetailDismiss(ReportItem fragment);
    }

    public final Map<String, Object> commonParams;
    public FeedItem feedItem;
    public DPWidgetDrawParams drawParams;
    public String category;
    public String enterScene;
    public Map<String, Object> extraParams;
    public ReplyDetailListener dismissListener;

    public DrawCommentFragment(Map<String, Object> commonParams) {
        this.commonParams = commonParams;
    }

    /** Closes the page: it leaves its frame and its listener is told. */
    public static void closeComment(DrawCommentFragment page) {
        if (page.fragment != null && page.fragment.isAdded()) {
            page.fragment.getParentFragmentManager().beginTransaction().remove(page.fragment).commitAllowingStateLoss();
        }
        if (page.fragment2 != null && page.fragment2.isAdded()) {
            page.fragment2.getFragmentManager().beginTransaction().remove(page.fragment2).commitAllowingStateLoss();
        }
        if (page.dismissListener != null) {
            page.dismissListener.onReplyDetailDismiss(page);
        }
    }
}

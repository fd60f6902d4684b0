// Stand-in for ByteDance's content SDK: the page of a comment's replies that the news detail page opens over itself.
// It shows the reply page's address in a web view inside a swipe-back frame, added to the frame it is given; its
// listener hears it show and close.
package app.draw.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.web.DPWebView;

import ad.draw.item.DrawCommentFragment;
import ad.feed.fragment.ReportItem;
import ad.feed.material.FeedItem;

public class ReplyDetailFragment extends ReportItem {
    public boolean inSupportFragment;
    public FeedItem feedItem;
    public String category;
    public String url;
    public int replyCount;
    public boolean swipeEnabled;
    public DPSwipeBackLayout swipeBackLayout;
    public DrawCommentFragment.ReplyDetailListener listener;

    public static ReplyDetailFragment create(boolean inSupportFragment, FeedItem feedItem, String category, String url,
                                             int replyCount) {
        ReplyDetailFragment page = new ReplyDetailFragment();
        page.inSupportFragment = inSupportFragment;
        page.feedItem = feedItem;
        page.category = category;
        page.url = url;
        page.replyCount = replyCount;
        return page;
    }

    /** Adds the page to the frame; the listener hears it show. */
    public void show(FragmentManager manager, String tag, int containerId) {
        if (manager == null) {
            return;
        }
        fragment = new Host(this);
        manager.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        if (listener != null) {
            listener.onReplyDetailShow(this);
        }
    }

    /** Takes the page off its frame; the listener hears it close. */
    public void close() {
        if (fragment != null && fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (listener != null) {
            listener.onReplyDetailDismiss(this);
        }
    }

    public static class Host extends Fragment {
        public final ReplyDetailFragment page;

        public Host(ReplyDetailFragment page) {
            this.page = page;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            DPSwipeBackLayout layout = new DPSwipeBackLayout(inflater.getContext());
            DPWebView webView = new DPWebView(inflater.getContext());
            layout.addView(webView);
            layout.setContentView(webView);
            layout.setEnableGesture(page.swipeEnabled);
            page.swipeBackLayout = layout;
            if (page.url != null) {
                webView.loadUrl(page.url);
            }
            return layout;
        }
    }
}

// Stand-in for ByteDance's content SDK: the page of a comment's replies. It shows the reply page's url in a web view,
// in the frame it is given; its listener hears it show and close.
package app.sdk.dp.internal.ad.draw;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.core.web.DPWebView;

import ad.feed.material.FeedItem;
import app.sdk.dp.internal.ad.base.ReportItem;

public class ReplyDetailFragment extends ReportItem {
    public boolean inSupportFragment;
    public FeedItem feedItem;
    public String groupId;
    public String url;
    public int replyCount;
    public boolean embedded;
    public FileEntry.ReplyDetailListener listener;
    public DPWebView webView;

    public static ReplyDetailFragment newInstance(boolean inSupportFragment, FeedItem feedItem, String groupId, String url,
            int replyCount) {
        ReplyDetailFragment fragment = new ReplyDetailFragment();
        fragment.inSupportFragment = inSupportFragment;
        fragment.feedItem = feedItem;
        fragment.groupId = groupId;
        fragment.url = url;
        fragment.replyCount = replyCount;
        return fragment;
    }

    /** Adds the page to the frame, through the manager of the kind of fragment it was made for. */
    public void show(android.app.FragmentManager appManager, FragmentManager supportManager, int containerId) {
        createHost(inSupportFragment);
        if (supportFragment != null && supportManager != null) {
            supportManager.beginTransaction().add(containerId, supportFragment).commitAllowingStateLoss();
        } else if (appFragment != null && appManager != null) {
            appManager.beginTransaction().add(containerId, appFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public Object getLayoutResource() {
        webView = new DPWebView(getContext());
        return webView;
    }

    @Override
    public void loadContent() {
        if (url != null) {
            webView.loadUrl(url);
        }
        if (listener != null) {
            listener.onReplyDetailShow(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (listener != null) {
            listener.onReplyDetailDismiss(this);
        }
    }
}

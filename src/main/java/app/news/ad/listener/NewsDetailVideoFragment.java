package app.news.ad.listener;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout;

import ad.feed.bridge.AdInfo;

/** The news detail page of a video: its video frame, and the toolbar that full screen hides. */
public class NewsDetailVideoFragment extends Fragment {
    public boolean isFullScreen;
    public boolean toolbarHidden;
    public DPDetailVideoLayout videoLayout;
    public View toolbarView;
    /** What the page was opened with, its first ad's code id and the slot of its second ad (played in the video). */
    public NewsAdParams newsParams;
    public String firstAdCodeId;
    public AdInfo secondAdHolder;

    public Activity getHostActivity() {
        return getActivity();
    }

    /** Closes the video detail: its host page ends. */
    public static void closeVideoDetail(NewsDetailVideoFragment fragment) {
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Lays out the page again after a full-screen change. */
    public static void updateLayout(NewsDetailVideoFragment fragment) {
        View view = fragment.getView();
        if (view != null) {
            view.requestLayout();
        }
    }

    /** Turns the host to landscape while full screen, back to portrait after. */
    public static void onFullScreenChanged(NewsDetailVideoFragment fragment, boolean fullScreen) {
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}

// Stand-in for Kuaishou's ad and content SDK (com.kwad.sdk.api): a short-video content page; it shows the stand-in content page.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import standin.ContentFragment;

public class KsContentPage {
    /** One item of the page. */
    public static class ContentItem {
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
        void onPageResume(ContentItem item);
        void onPagePause(ContentItem item);
        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);
        void onVideoPlayPaused(ContentItem item);
        void onVideoPlayResume(ContentItem item);
        void onVideoPlayCompleted(ContentItem item);
        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    // The stand-in page plays nothing, so it has no page or video event to tell.
    public void setPageListener(PageListener listener) { }
    public void setVideoListener(VideoListener listener) { }

    public Fragment getFragment() {
        return new ContentFragment();
    }
}

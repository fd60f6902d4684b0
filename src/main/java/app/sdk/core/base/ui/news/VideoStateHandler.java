package app.sdk.core.base.ui.news;

import app.news.ad.listener.NewsDetailVideoFragment;
import app.sdk.core.base.ui.video.VideoStateListener;

/** A news detail video's state listener: its full-screen changes lay out [fragment]. */
public class VideoStateHandler implements VideoStateListener {
    public final NewsDetailVideoFragment fragment;

    public VideoStateHandler(NewsDetailVideoFragment fragment) {
        this.fragment = fragment;
    }
}

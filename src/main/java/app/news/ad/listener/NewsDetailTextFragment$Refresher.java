package app.news.ad.listener;

/** Lays the news detail page's scroller out again after its web views or lists changed height. */
public class NewsDetailTextFragment$Refresher implements Runnable {
    public final NewsDetailTextFragment fragment;

    public NewsDetailTextFragment$Refresher(NewsDetailTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.scrollerLayout != null) {
            fragment.scrollerLayout.requestLayout();
        }
    }
}

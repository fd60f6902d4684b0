package app.news.ad.listener;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty place in the news detail page's bottom bar, where a switched-off button would be. */
public class PlaceholderHolder extends FrameLayout {
    public PlaceholderHolder(Context context) {
        super(context);
    }
}

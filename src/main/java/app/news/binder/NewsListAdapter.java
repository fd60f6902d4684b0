package app.news.binder;

import android.view.View;

/**
 * Named by the news rows for the listener type of their dislike button (NewsItemBinder casts the row's click listener
 * to it).
 */
public class NewsListAdapter {
    public interface ItemListener extends LocationViewModel.Listener {
        void onDislikeClick(View view, Object data);
    }
}

package app.news.binder;

import android.view.View;

/**
 * Written where the news rows name it, for the type of a row's click listener (BaseNewsBinder.clickListener):
 * LoadCallback reports the picked row's data through it with a null view.
 */
public class LocationViewModel {
    public interface Listener {
        void onStateChanged(View view, Object data);
    }

    /** The row listener that a news list page hands to its rows (AdHolderFactory). */
    public interface ItemCallback extends Listener {
    }
}

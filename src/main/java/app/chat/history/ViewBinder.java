package app.chat.history;

import android.view.View;

/** Handles a tap on a feed item's view; an implementation that doesn't take the item hands it to the next binder. */
public interface ViewBinder {
    void bind(TabModel item, View view);
}

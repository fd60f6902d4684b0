package app.base.ui;

import android.content.Context;

/**
 * Gives the context of the page that hosts a view or a binder; ActivityContextWrapper hands out its activity.
 */
public interface ActivityProvider {
    Context getContext();
}

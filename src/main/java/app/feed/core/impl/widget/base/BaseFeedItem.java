package app.feed.core.impl.widget.base;

import android.view.View;

/**
 * One content element a widget load hands to its callback: its view and the facts of its item, and its show
 * report; destroy lets go of what it holds.
 */
public abstract class BaseFeedItem {

    public abstract View getView();

    public abstract void reportShow();

    public abstract long getPublishTime();

    public abstract String getUserName();

    public abstract int getCommentCount();

    public abstract String getTitle();

    public abstract void destroy();
}

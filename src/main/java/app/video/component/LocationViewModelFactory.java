package app.video.component;

import app.feed.core.impl.widget.base.BaseFeedItem;

/** A content widget's element (BaseFeedItem) under the name the video card gives it. */
public abstract class LocationViewModelFactory extends BaseFeedItem {
}

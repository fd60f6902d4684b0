package app.content.sdk.core.video.model;

/** The video card list's footer row; FooterDelegate binds the pull-to-load footer to it. */
public class FooterItem {
}

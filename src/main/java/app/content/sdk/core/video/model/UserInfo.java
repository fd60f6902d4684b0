package app.content.sdk.core.video.model;

/** The author of a feed item. */
public class UserInfo {
    public String name;
}

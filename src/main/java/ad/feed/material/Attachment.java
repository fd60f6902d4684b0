package ad.feed.material;

/** What a feed item carries attached to it (FeedItem.attachment); the item only asks whether it has one. */
public class Attachment {
}

/*
 * Empty marker type with no fields; FeedItem keeps a list of these.
 */
package ad.feed.material;

public class Divider {
}

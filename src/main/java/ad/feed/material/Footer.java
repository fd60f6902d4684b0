/*
 * Empty type with no fields or methods, so it carries no data.
 */
package ad.feed.material;

public class Footer {
}

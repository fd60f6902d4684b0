/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package ad.feed.material;

public class LegacyMarker {
}

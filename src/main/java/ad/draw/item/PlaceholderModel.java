/*
 * Empty class with no fields or methods; it carries no data.
 */
package ad.draw.item;

public class PlaceholderModel {}

/*
 * Empty class with no fields or methods.
 */
package ad.draw.item;

public class PlaceholderHolder {}

/*
 * Empty class with no fields or methods.
 */
package ad.feed.material;

public class ModelUtils {
}

/*
 * Mutable int box starting at zero; callers read and change value directly.
 */
package ad.feed.material;

public class Counter {
    public int value = 0;
}

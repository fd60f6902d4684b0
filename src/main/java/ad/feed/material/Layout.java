/*
 * Holds an optional Bounds of minimum, default and maximum ints, and nothing here enforces their
 * order.
 */
package ad.feed.material;

public class Layout {

    public static class Bounds {
        public int minValue;
        public int defaultValue;
        public int maxValue;
    }

    public Bounds bounds;

}

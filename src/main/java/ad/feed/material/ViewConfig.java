/*
 * Plain, mutable view settings: a style built from seven nested groups that each hold start,
 * middle and end integers, plus grid counts, spacing and several preset fields. Nothing here
 * validates or links the values.
 */
package ad.feed.material;

public class ViewConfig {

    public static class StyleConfig {
        public MarginConfig margin;
        public PaddingConfig padding;
        public BorderConfig border;
        public StrokeConfig stroke;
        public ShadowConfig shadow;
        public RadiusConfig radius;
        public TextConfig text;
    }

    public static class MarginConfig {
        public int start;
        public int middle;
        public int end;
    }

    public static class PaddingConfig {
        public int start;
        public int middle;
        public int end;
    }

    public static class BorderConfig {
        public int start;
        public int middle;
        public int end;
    }

    public static class StrokeConfig {
        public int start;
        public int middle;
        public int end;
    }

    public static class ShadowConfig {
        public int start;
        public int middle;
        public int end;
    }

    public static class RadiusConfig {
        public int start;
        public int middle;
        public int end;
    }

    public static class TextConfig {
        public int start;
        public int middle;
        public int end;
    }

    /**
     * Null until assigned, since no constructor creates it, so readers must check it before
     * reaching margin, padding and the other groups.
     */
    public StyleConfig style;
    public int rows;
    public int columns;
    public int spacing;
    public int lineSpacing;

    /**
     * Only these and the four fields below have initializers; rows, columns, spacing and
     * lineSpacing start at Java's default of 0.
     */
    public int defaultRows = 1;
    public int defaultColumns = 2;

    public int mode = 0;
    public int orientation = 2;
    public int selectedIndex = -1;
    public int maxCount = -1;

}

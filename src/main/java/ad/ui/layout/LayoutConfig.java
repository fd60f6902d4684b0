package ad.ui.layout;

public class LayoutConfig {
    /**
     * Width in dp; it stays 320 until WidthMeasureListener overwrites it after layout.
     */
    public static int width = 320;
}

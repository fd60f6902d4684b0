package ad.ui.layout;

public class LayoutConfig {
    private static final LayoutConfig INSTANCE = new LayoutConfig();

    /** How an express banner goes on screen: 0 wraps it in its own container first (ExpressInteractionListener). */
    public int layoutMode;

    public static LayoutConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Width in dp; it stays 320 until WidthMeasureListener overwrites it after layout.
     */
    public static int width = 320;
}

package sdk.dp.core.impl.base.draw;

/** The draw-video page's screen size as it measured it (0 until measured); the player's size adjuster reads it. */
public class DrawPage {
    public static int screenWidth;
    public static int screenHeight;
}

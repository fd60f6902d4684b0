package ad.draw.item;

/** The draw feed's layout sums. */
public final class DrawUiHelper {
    private DrawUiHelper() {
    }

    /** The space (dp) the host keeps free under the feed's bottom bar; a negative offset counts as none. */
    public static int getBottomOffset(int feedType, int bottomOffset) {
        return Math.max(bottomOffset, 0);
    }
}

package ad.draw.item;

/** A video ad item's link to its page: the page's position and ad video listener. */
public class DrawAdHolderCallback {
    public final DrawWidget outer;
    public DrawAdItem loadedItem;

    public DrawAdHolderCallback(DrawWidget outer) {
        this.outer = outer;
    }

    public void onAdLoad(DrawAdItem item) {
        loadedItem = item;
    }
}

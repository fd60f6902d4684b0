package ad.draw.item;

/** Holds the type the draw feed's ad holders take their page's listener as. */
public final class AdConfigRoot {
    private AdConfigRoot() {
    }

    /** The draw page's listener, as an ad holder keeps it (each holder casts it to the listener it calls). */
    public interface DrawListener extends DrawAdItem.DrawListener {
    }
}

package ad.draw.item;

/** Holds the host's callback for the ad videos of a draw list. */
public final class DrawAdapter {
    private DrawAdapter() {
    }

    public interface Callback {
        default void onAdSizeChanged() {
        }

        default void onAdPlayStart() {
        }

        default void onAdPlayPause() {
        }

        default void onAdPlayContinue() {
        }

        default void onAdPlayComplete() {
        }
    }
}

package ad.draw.item;

/** The host's listener for the ad videos of a draw page; each step is optional. */
public interface DrawVideoListener {
    default void onVideoStart() {
    }

    default void onVideoPlay() {
    }

    default void onVideoPause() {
    }

    default void onVideoResume() {
    }

    default void onVideoContinue() {
    }

    default void onVideoComplete() {
    }

    default void onVideoEnd() {
    }

    default void onVideoError() {
    }

    default void onSizeChanged() {
    }

    default void onVideoSizeChanged() {
    }
}

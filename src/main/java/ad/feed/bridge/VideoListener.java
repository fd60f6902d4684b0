package ad.feed.bridge;

/**
 * What a video player view reports while it plays. The draw feed's holders name some steps in two ways (onStarted /
 * onVideoStart, onCompleted / onVideoCompleted, onSizeChanged / onVideoSizeChanged, onProgressSize / onInfo); the
 * first hands on to the second, so a listener overrides whichever name it uses.
 */
public interface VideoListener {
    default void onPrepared() {
    }

    default void onStarted() {
        onVideoStart();
    }

    default void onVideoStart() {
    }

    default void onCompleted() {
        onVideoCompleted();
    }

    default void onVideoCompleted() {
    }

    default void onError(int code, String message, Throwable error) {
    }

    default void onSizeChanged(int width, int height) {
        onVideoSizeChanged(width, height);
    }

    default void onVideoSizeChanged(int width, int height) {
    }

    default void onProgressSize(int type, int size) {
        onInfo(type, size);
    }

    default void onInfo(int type, int extra) {
    }

    default void onProgress(long position) {
    }
}

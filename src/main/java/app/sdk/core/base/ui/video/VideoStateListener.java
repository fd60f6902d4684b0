package app.sdk.core.base.ui.video;

/** Hears the full-screen changes of a video player (MessageDispatcher hands them to its VideoStateHandler). */
public interface VideoStateListener {
}

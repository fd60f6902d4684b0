package app.track;

/** Started once when the tracking reports the app's launch event (LaunchListener). */
public interface Launcher {
    void launch();
}

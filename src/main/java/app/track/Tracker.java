package app.track;

/** The ad SDK's event tracking as the app sees it: {@link #listener} is told of each event the SDK reports. */
public class Tracker {

    public interface Listener {
        void onEvent();
    }

    private static final Tracker instance = new Tracker();

    public volatile Listener listener;

    private Tracker() {
    }

    public static Tracker instance() {
        return instance;
    }

    public void onEvent() {
        Listener current = listener;
        if (current != null) {
            current.onEvent();
        }
    }
}

package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs posted tasks one after another on a background thread, in the order they were posted. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void post(Task task) {
        if (task != null) {
            executor.execute(task);
        }
    }
}

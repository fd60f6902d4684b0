package app.event.verify;

/**
 * A repeating check of the app-log SDK: its name, how often it runs, whether it is on, the check itself and the waits
 * between retries. Written from its one subclass, EventVerifyTask.
 */
public abstract class BaseTask {
    public final TaskContext context;

    public BaseTask(TaskContext context) {
        this.context = context;
    }

    public abstract String getName();

    public abstract long getIntervalMillis();

    public abstract boolean isEnabled();

    public abstract boolean verifyEvent();

    public abstract long[] getRetryIntervals();
}

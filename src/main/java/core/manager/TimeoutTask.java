package core.manager;

// Reports a timeout result to the manager's listeners
public class TimeoutTask implements Runnable {
    public final CoreManager coreManager;

    public TimeoutTask(CoreManager coreManager) {
        this.coreManager = coreManager;
    }

    @Override
    public void run() {
        // Status -1 leaves listeners registered; only status 1 clears them.
        this.coreManager.notifyResults(-1);
    }
}

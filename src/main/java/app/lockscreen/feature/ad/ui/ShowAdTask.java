package app.lockscreen.feature.ad.ui;

/** Starts the show chain of the lock screen's ad. */
public final class ShowAdTask implements Runnable {
    public final DrawVideoAdHolder owner;
    public final PendingAdRunner runner;

    public ShowAdTask(DrawVideoAdHolder owner, PendingAdRunner runner) {
        this.owner = owner;
        this.runner = runner;
    }

    @Override
    public void run() {
        runner.run();
    }
}

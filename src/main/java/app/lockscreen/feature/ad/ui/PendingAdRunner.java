package app.lockscreen.feature.ad.ui;

/** Runs the show chain's first step. */
public final class PendingAdRunner implements Runnable {
    public final PendingAdAction action;

    public PendingAdRunner(PendingAdAction action) {
        this.action = action;
    }

    @Override
    public void run() {
        try {
            action.run();
        } catch (Throwable t) {
            ErrorHandler.INSTANCE.accept(t);
        }
    }
}

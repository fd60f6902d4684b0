/*
 * Runnable that, when run, calls refresh(false) on the AdPlayHelper it was built with.
 */
package app.news.binder;

public class RefreshTask implements Runnable {
    public final AdPlayHelper owner;

    public RefreshTask(AdPlayHelper adPlayHelper) {
        this.owner = adPlayHelper;
    }

    @Override
    public void run() {
        owner.refresh(false);
    }
}

package app.lockscreen.feature.ad.ui;

/** Asks the cache whether an ad can be shown and hands the answer to the next step. */
public final class PendingAdAction implements io.reactivex.rxjava3.functions.Action {
    public final DrawVideoAdHolder owner;
    public final CacheManager cacheManager;
    public final StateCallback next;

    public PendingAdAction(DrawVideoAdHolder owner, CacheManager cacheManager, StateCallback next) {
        this.owner = owner;
        this.cacheManager = cacheManager;
        this.next = next;
    }

    @Override
    public void run() throws Throwable {
        next.accept(cacheManager.hasAd());
    }
}

package app.lockscreen.feature.ad.ui;

import app.debug.cache.EventDispatcher;

/** Goes on when the cache has an ad; otherwise reports the gate's event (code 3) and stops. */
public final class StateCallback implements io.reactivex.rxjava3.functions.Consumer<Boolean> {
    public final DrawVideoAdHolder owner;
    public final MenuAction next;

    public StateCallback(DrawVideoAdHolder owner, MenuAction next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void accept(Boolean ready) throws Throwable {
        if (!ready) {
            EventDispatcher.dispatchEvent("", owner.buildParams(3));
            return;
        }
        next.run();
    }
}

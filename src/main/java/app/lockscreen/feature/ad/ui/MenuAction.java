package app.lockscreen.feature.ad.ui;

import io.reactivex.rxjava3.core.Single;

/** Goes on to the last checks unless an ad already waits to be shown (the gate reports code 4 then). */
public final class MenuAction implements io.reactivex.rxjava3.functions.Action {
    public final DrawVideoAdHolder owner;
    public final io.reactivex.rxjava3.functions.Action next;

    public MenuAction(DrawVideoAdHolder owner, io.reactivex.rxjava3.functions.Action next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void run() {
        Single.fromCallable(() -> !owner.pendingReport)
                .subscribe(new AutoGpsDialogFragment(owner, next), ItemSelectCallback.INSTANCE);
    }
}

package app.lockscreen.feature.ad.ui;

import app.debug.cache.EventDispatcher;
import app.debug.cache.ThrottledReporter;

public final class FileEntry implements io.reactivex.rxjava3.functions.Action {
    public final DrawVideoAdHolder owner;

    public FileEntry(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DrawVideoAdHolder owner = this.owner;
        if (ThrottledReporter.isRestrictedRegion()) {
            ThrottledReporter.trackEvent(11);
            // undo the chained XOR, from the last byte down to the first
            byte[] eventName = {};
            int previous;
            for (int index = 17; index >= 1; index = previous) {
                byte current = eventName[index];
                previous = index - 1;
                eventName[index] = (byte) (current ^ eventName[previous]);
            }
            eventName[0] = (byte) ((byte) 249 ^ eventName[0]);
            EventDispatcher.dispatchEvent(new String(eventName, kotlin.text.Charsets.UTF_8),
                    owner.buildParams(238));
            return;
        }
        AdState adState = AdState.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        PrimarySource primarySource = PrimarySource.INSTANCE;
        io.reactivex.rxjava3.core.Single primary =
                io.reactivex.rxjava3.core.Single.fromCallable(primarySource);
        SecondarySource secondarySource = SecondarySource.INSTANCE;
        io.reactivex.rxjava3.core.Single secondary =
                io.reactivex.rxjava3.core.Single.fromCallable(secondarySource);
        // combine both sources and hand the result to MenuActionTwo
        io.reactivex.rxjava3.core.Single.zip(primary,
                secondary.map(new StartTimeMapper(owner, currentTimeMillis)), new ResultZipper(owner))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).onErrorReturnItem(Boolean.FALSE)
                .subscribe(new MenuActionTwo(owner), ErrorHandler.INSTANCE);
    }
}

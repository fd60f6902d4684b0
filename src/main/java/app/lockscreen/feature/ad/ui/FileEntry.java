/*
 * Action that decides whether a DrawVideoAdHolder should move on to its refresh step. In a
 * restricted region it tracks event 11, dispatches an event with owner.buildParams(238), and
 * returns. Otherwise it evaluates PrimarySource and a time-mapped SecondarySource, zips both
 * through ResultZipper into a Boolean, and delivers that Boolean on the Android main thread to
 * MenuActionTwo. Any upstream error is replaced with false.
 */
package app.lockscreen.feature.ad.ui;

import app.debug.cache.EventDispatcher;
import app.debug.cache.ThrottledReporter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;

public final class FileEntry implements io.reactivex.rxjava3.functions.Action {
    public final DrawVideoAdHolder owner;

    public FileEntry(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DrawVideoAdHolder owner = this.owner;
        // This check comes first, so in a restricted region neither source is created or
        // subscribed.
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
        // The time is read once, here, and passed into StartTimeMapper, so the mapping uses the
        // moment run began rather than when the source emits.
        long currentTimeMillis = System.currentTimeMillis();
        PrimarySource primarySource = PrimarySource.INSTANCE;
        // fromCallable defers calling the source until subscription, and with no subscribeOn both
        // sources run on the thread that subscribes.
        Single<Boolean> primary = Single.fromCallable(primarySource);
        SecondarySource secondarySource = SecondarySource.INSTANCE;
        // Because of onErrorReturnItem, a failure in either source, the mapper or the zipper
        // reaches MenuActionTwo as false, which takes its pendingReport-and-refresh path.
        Single<Long> secondary = Single.fromCallable(secondarySource);
        // combine both sources and hand the result to MenuActionTwo
        Single.zip(primary, secondary.map(new StartTimeMapper(owner, currentTimeMillis)), new ResultZipper(owner))
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturnItem(Boolean.FALSE)
                .subscribe(new MenuActionTwo(owner), ErrorHandler.INSTANCE);
    }
}

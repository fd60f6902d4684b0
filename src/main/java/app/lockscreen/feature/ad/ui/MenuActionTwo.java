/*
 * Consumer for the Boolean that FileEntry's zipped chain delivers on the main thread. When the
 * value is true it logs an info message, dispatches an event built with owner.buildParams(5), and
 * returns without touching the holder. When the value is false, including an upstream error that
 * FileEntry turned into false, it marks the holder's pendingReport flag and calls refresh.
 */
package app.lockscreen.feature.ad.ui;

import app.core.logging.impl.base.sink.filter.Logger;
import app.debug.cache.EventDispatcher;

public final class MenuActionTwo implements io.reactivex.rxjava3.functions.Consumer {
    public final DrawVideoAdHolder owner;

    public MenuActionTwo(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        DrawVideoAdHolder owner = this.owner;
        Boolean isRestrictedRegion = (Boolean) o;
        if (isRestrictedRegion) {
            Logger logger = LoggerFactory.getLogger();
            // undo the chained XOR, from the last byte down to the first
            byte[] message = {};
            int previous;
            // Index 25 is the top, so this message occupies 26 bytes, and byte zero is keyed with
            // 36.
            for (int index = 25; index >= 1; index = previous) {
                byte current = message[index];
                previous = index - 1;
                message[index] = (byte) (current ^ message[previous]);
            }
            message[0] = (byte) ((byte) 36 ^ message[0]);
            logger.logInfo(new String(message, kotlin.text.Charsets.UTF_8));
            byte[] eventName = {};
            int previousIndex;
            for (int index = 17; index >= 1; index = previousIndex) {
                byte current = eventName[index];
                previousIndex = index - 1;
                eventName[index] = (byte) (current ^ eventName[previousIndex]);
            }
            // The compound ^= narrows back to byte implicitly, so it matches the explicit cast
            // form used in the other files.
            eventName[0] ^= (byte) 249;
            EventDispatcher.dispatchEvent(new String(eventName, kotlin.text.Charsets.UTF_8),
                    owner.buildParams(5));
            return;
        }
        // AdPlayHelper clears this flag at the start of its run, and here it is set back to true
        // just before refresh().
        owner.pendingReport = true;
        owner.refresh();
    }
}

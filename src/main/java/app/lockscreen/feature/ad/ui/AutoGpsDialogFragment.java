/*
 * Consumer that receives a Boolean and either reports or proceeds. When the value is false it logs
 * an info message, dispatches an event built with owner.buildParams(4), and stops without running
 * the task. When the value is true it runs the stored Action instead. Any error the Action throws
 * is printed and swallowed, so accept does not propagate it.
 */
package app.lockscreen.feature.ad.ui;

import app.core.logging.impl.base.sink.filter.Logger;
import app.debug.cache.EventDispatcher;

public final class AutoGpsDialogFragment implements io.reactivex.rxjava3.functions.Consumer {
    public final DrawVideoAdHolder owner;
    public final io.reactivex.rxjava3.functions.Action task;

    public AutoGpsDialogFragment(DrawVideoAdHolder owner, io.reactivex.rxjava3.functions.Action task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void accept(Object o) {
        DrawVideoAdHolder owner = this.owner;
        io.reactivex.rxjava3.functions.Action task = this.task;
        // A null value would throw NullPointerException when it is unboxed on the next line, and a
        // non-Boolean value would fail this cast.
        Boolean isRestrictedRegion = (Boolean) o;
        // Despite the variable's name, the task runs only when the value is true, and the false
        // branch is the one that reports.
        if (!isRestrictedRegion) {
            Logger logger = LoggerFactory.getLogger();
            // undo the chained XOR, from the last byte down to the first
            byte[] message = {};
            int previous;
            // Index 10 is the top, so the message occupies 11 bytes, and byte zero is keyed with
            // 109.
            for (int index = 10; index >= 1; index = previous) {
                byte current = message[index];
                previous = index - 1;
                message[index] = (byte) (current ^ message[previous]);
            }
            message[0] = (byte) ((byte) 109 ^ message[0]);
            logger.logInfo(new String(message, kotlin.text.Charsets.UTF_8));
            byte[] eventName = {};
            int previousIndex;
            // This event name uses the same 18-byte length and key 249 as those in FileEntry and
            // MenuActionTwo, and only the buildParams argument, 4 here, differs.
            for (int index = 17; index >= 1; index = previousIndex) {
                byte current = eventName[index];
                previousIndex = index - 1;
                eventName[index] = (byte) (current ^ eventName[previousIndex]);
            }
            eventName[0] = (byte) ((byte) 249 ^ eventName[0]);
            EventDispatcher.dispatchEvent(new String(eventName, kotlin.text.Charsets.UTF_8),
                    owner.buildParams(4));
            return;
        }
        try {
            task.run();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

}

/*
 * Runnable that logs a decoded debug message for a DrawVideoAdHolder, clears the holder's
 * pendingReport flag, then builds and runs a nested chain of ad steps. The chain is assembled from
 * the inside out: FileEntry is wrapped by MenuAction, then StateCallback, then PendingAdAction
 * with the shared CacheManager, then PendingAdRunner, and finally ShowAdTask, which is the one
 * actually run.
 */
package app.lockscreen.feature.ad.ui;

import app.core.logging.impl.base.sink.filter.Logger;

public final class AdPlayHelper implements Runnable {
    public final DrawVideoAdHolder owner;

    public AdPlayHelper(DrawVideoAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DrawVideoAdHolder owner = this.owner;
        CacheManager cacheManager = CacheManager.INSTANCE;
        Logger logger = LoggerFactory.getLogger();
        // undo the chained XOR, from the last byte down to the first
        byte[] message = {};
        int previous;
        // Going downward matters because each byte is XORed with its predecessor while that
        // predecessor is still encoded.
        for (int index = 16; index >= 1; index = previous) {
            byte current = message[index];
            previous = index - 1;
            message[index] = (byte) (current ^ message[previous]);
        }
        // Byte zero has no predecessor, so it is XORed with a fixed key instead.
        message[0] = (byte) ((byte) 105 ^ message[0]);
        logger.logDebug(new String(message, kotlin.text.Charsets.UTF_8));
        // MenuActionTwo sets this back to true when FileEntry's check resolves to false.
        owner.pendingReport = false;
        FileEntry fileEntry = new FileEntry(owner);
        MenuAction menuAction = new MenuAction(owner, fileEntry);
        StateCallback stateCallback = new StateCallback(owner, menuAction);
        PendingAdAction pendingAdAction = new PendingAdAction(owner, cacheManager, stateCallback);
        PendingAdRunner pendingAdRunner = new PendingAdRunner(pendingAdAction);
        ShowAdTask showAdTask = new ShowAdTask(owner, pendingAdRunner);
        // Any Throwable from the chain is printed and swallowed, so run itself never throws.
        try {
            showAdTask.run();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

/*
 * Sleeps for the given delay, logs "thread-" plus its timestamp under tag t, then runs the wrapped
 * runnable on the same thread.
 */
package app.core.thread;

import android.util.Log;

import app.log.util.LogHelper;

public class DelayedTask extends AbstractRunnableTask {

    public final long delayMillis;
    public final Runnable task;

    @Override
    public void runTask() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.d("t", LogHelper.newBuilderOf("thread-")
                .append(this.timestamp).toString());
        task.run();
    }

    public DelayedTask(long millis, Runnable runnable) {
        this.delayMillis = millis;
        this.task = runnable;
    }
}

/*
 * A Runnable whose run just calls runTask; timestamp is set by whoever posts the task.
 */
package app.core.thread;

public abstract class AbstractRunnableTask implements Runnable {

    public int timestamp = 0;

    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }
}

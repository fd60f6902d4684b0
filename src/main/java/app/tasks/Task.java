package app.tasks;

/** A unit of background work handed to EventTracker. */
public abstract class Task implements Runnable {
}

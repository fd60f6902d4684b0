package app.event.verify;

/** What a BaseTask is created with; its one subclass only hands it on. */
public class TaskContext {
}

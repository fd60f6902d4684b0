package app.monitor.core.trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the steps of the monitor's start: each mark keeps its time (ms since boot) and the method that made it.
 */
public final class TraceRecorder {
    public static final List<String> marks = new ArrayList<>();

    private TraceRecorder() {
    }

    public static void record() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String caller = stack.length > 3 ? stack[3].getClassName() + "." + stack[3].getMethodName() : "";
        synchronized (marks) {
            marks.add(android.os.SystemClock.elapsedRealtime() + " " + caller);
        }
    }
}

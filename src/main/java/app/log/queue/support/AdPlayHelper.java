package app.log.queue.support;

import android.content.Context;

/** A check made on a context before the log queue works (ContextChecker's). */
public interface AdPlayHelper {
    boolean check(Context context);
}

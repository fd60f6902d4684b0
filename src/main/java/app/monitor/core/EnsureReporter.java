/*
 * Reports code paths that should not be reached by posting events to the shared message handler.
 * reportNotReached captures the calling thread's current stack. reportEnsureError uses the
 * throwable's own stack and picks the event type from the current session's settings. Creating an
 * instance turns on FlagHolder.enabled, and both methods swallow every failure.
 */
package app.monitor.core;

import android.os.Message;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.monitor.core.event.EnsureEvent;
import app.monitor.core.event.ErrorEvent;
import app.monitor.core.event.FlagHolder;
import app.monitor.core.event.ThrowableEvent;
import app.monitor.core.runtime.EventQueues;
import app.monitor.core.runtime.HandlerProvider;
import app.monitor.core.runtime.MessageHandler;
import app.monitor.core.runtime.SessionInfo;

public class EnsureReporter {
    public EnsureReporter() {
        if(!FlagHolder.enabled) {
            FlagHolder.enabled = true;
        }
    }

    public void reportNotReached(String token) {
        ConcurrentLinkedQueue<Object> q = EventQueues.events;
        // Captured here, inside the reporting method, so the trace includes its caller.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        try {
            MessageHandler handler = HandlerProvider.getHandler();
            EnsureEvent event = new EnsureEvent(stackTrace, 5, token, "EnsureNotReachHere", null);
            handler.sendDelayed(Message.obtain(handler.handler, event), 0L);
        } catch (Throwable e) {

        }
    }

    public void reportEnsureError(String token, Throwable throwable) {
        // A null throwable makes getStackTrace fail, and the catch then drops the report silently.
        try {
            ConcurrentLinkedQueue<Object> q = EventQueues.events;
            String sessionid = AppState.getEngine().getCurrentSession();
            SessionInfo info = SessionInfo.sessions.get(sessionid);
            boolean ensureEnabled;
            // Missing session info or settings counts as disabled, so the error falls through to
            // the ErrorEvent path.
            if(info == null || info.settings == null) {
                ensureEnabled = false;
            } else {
                ensureEnabled = info.ensureEnabled;
            }

            // Enabled sessions get a ThrowableEvent, and the return keeps the ErrorEvent below
            // from also being posted.
            if(ensureEnabled) {
                StackTraceElement[] elements = throwable.getStackTrace();
                MessageHandler handler = HandlerProvider.getHandler();
                ThrowableEvent event = new ThrowableEvent(elements, throwable, token, "EnsureNotReachHere", 0);
                handler.sendDelayed(Message.obtain(handler.handler, event), 0L);
                return;
            }

            StackTraceElement[] elements = throwable.getStackTrace();
            MessageHandler handler = HandlerProvider.getHandler();
            ErrorEvent event = new ErrorEvent(elements, throwable, token, "EnsureNotReachHere", "ensure_err_npth", 0);
            handler.sendDelayed(Message.obtain(handler.handler, event), 0L);
        } catch (Throwable e) {

        }
    }
}

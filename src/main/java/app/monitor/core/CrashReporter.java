/*
 * Checks a throwable and, unless it is one of the listed network-type failures, posts it as an
 * exception event to the shared message handler for asynchronous handling. The static
 * EnsureReporter is created when this class is initialized, and creating it sets the global
 * enabled flag.
 */
package app.monitor.core;

import android.os.Message;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLException;

import app.monitor.core.event.ExceptionEvent;
import app.monitor.core.filter.ExceptionFilters;
import app.monitor.core.runtime.EventQueues;
import app.monitor.core.runtime.HandlerProvider;
import app.monitor.core.runtime.MessageHandler;

import org.apache.http.conn.ConnectTimeoutException;

public class CrashReporter {
    public static EnsureReporter reporter = new EnsureReporter();

    public static void reportCrash(Throwable throwable, String sessionid) {
        ConcurrentLinkedQueue<Object> q = EventQueues.events;
        Set<String> filters = ExceptionFilters.entries;
        boolean needIgnore;

        // network failures are not reported
        try {
            // Subclasses match too, so any SocketException subtype counts. A null throwable
            // matches none of the types and is still posted.
            if ((throwable instanceof ConnectTimeoutException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof BindException) || (throwable instanceof ConnectException) || (throwable instanceof NoRouteToHostException) || (throwable instanceof PortUnreachableException) || (throwable instanceof SocketException) || (throwable instanceof UnknownHostException) || (throwable instanceof ProtocolException) || (throwable instanceof SSLException)) {
                needIgnore = true;
            } else {
                needIgnore = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            needIgnore = false;
        }

        if(!needIgnore) {
            try {
                MessageHandler handler = HandlerProvider.getHandler();
                ExceptionEvent event = new ExceptionEvent(throwable, sessionid, true, null, "core_exception_monitor");
                // Zero delay still hands the work to the handler's thread, and any failure while
                // posting is swallowed so the caller does not see it.
                handler.sendDelayed(Message.obtain(handler.handler, event), 0L);
            } catch (Throwable e) {

            }
        }
    }
}

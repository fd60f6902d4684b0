package app.monitor.core.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the monitor knows of a session, by session id: its settings (null until they are had) and whether
 * ensure errors of the session are reported with their throwable.
 */
public class SessionInfo {
    public static final Map<String, SessionInfo> sessions = new ConcurrentHashMap<>();

    public Object settings;
    public boolean ensureEnabled;
}

package app.monitor.core.filter;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The names of exceptions the monitor leaves unreported.
 */
public final class ExceptionFilters {
    public static final Set<String> entries = ConcurrentHashMap.newKeySet();

    private ExceptionFilters() {
    }
}

package dp.sdk.core.impl.main.utils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The groups the user liked in this run, and which like or unlike actions were already sent to the server
 * (keyed "&lt;id&gt;" for a like and "un&lt;id&gt;" for an unlike).
 */
public final class AdClickHandler {
    private static final AdClickHandler INSTANCE = new AdClickHandler();

    public final Set<Long> likedGroups = ConcurrentHashMap.newKeySet();
    public final Map<String, Boolean> reportedMap = new ConcurrentHashMap<>();

    public static AdClickHandler getInstance() {
        return INSTANCE;
    }

    public void addGroup(long groupId) {
        likedGroups.add(groupId);
    }

    public void removeGroup(long groupId) {
        likedGroups.remove(groupId);
    }
}

package app.util2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The news items read in this run, by group id: the news rows grey the title of an item marked here.
 */
public class BrowserPresenter {
    private static final BrowserPresenter INSTANCE = new BrowserPresenter();

    private final Set<Long> visited = Collections.synchronizedSet(new HashSet<>());

    public static BrowserPresenter getInstance() {
        return INSTANCE;
    }

    public boolean isVisited(long groupId) {
        return visited.contains(groupId);
    }

    public void markVisited(long groupId) {
        visited.add(groupId);
    }
}

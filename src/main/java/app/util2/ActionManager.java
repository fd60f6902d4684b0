package app.util2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The reader's likes and favours of content items by group id, kept while the app runs. updateFavor records a favour
 * change of an item (the type names the kind of item, 2 an article).
 */
public final class ActionManager {
    private static final ActionManager INSTANCE = new ActionManager();

    private final Set<Long> liked = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> favored = Collections.synchronizedSet(new HashSet<>());

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public boolean isLiked(long groupId) {
        return liked.contains(groupId);
    }

    public void addLike(long groupId) {
        liked.add(groupId);
    }

    public void cancelLike(long groupId) {
        liked.remove(groupId);
    }

    public boolean isFavored(long groupId) {
        return favored.contains(String.valueOf(groupId));
    }

    public void updateFavor(boolean favor, String groupId, int type) {
        if (favor) {
            favored.add(groupId);
        } else {
            favored.remove(groupId);
        }
    }
}

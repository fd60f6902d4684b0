/*
 * Process-wide singleton, created lazily under a class lock, that keeps open dialogs as keys of a
 * WeakHashMap so an entry never prevents a dialog from being garbage collected.
 */
package dislike.dialog;

import java.util.WeakHashMap;

public class DislikeManager {
    public WeakHashMap<Object, Object> activeDialogs = new WeakHashMap<>();

    public static DislikeManager instance;

    public static DislikeManager getInstance() {
        if (instance == null) {
            synchronized (DislikeManager.class) {
                if (instance == null) {
                    instance = new DislikeManager();
                }
            }
        }
        return instance;
    }
}

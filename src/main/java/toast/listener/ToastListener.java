package toast.listener;

/**
 * Callbacks for a record being added or removed, with its tag.
 */
public interface ToastListener {

    void onAdded(String tag, ListenerRecord toast);

    void onRemoved(String tag, ListenerRecord toast);

}

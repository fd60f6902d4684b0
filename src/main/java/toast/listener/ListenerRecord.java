package toast.listener;

/** The record that ToastListener is told of as it is added or removed; the listener reads no member of it. */
public class ListenerRecord {
}

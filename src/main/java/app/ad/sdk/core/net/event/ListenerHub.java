package app.ad.sdk.core.net.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The content SDK's in-process event bus: post hands an event to every registered listener, in registration
 * order, on the posting thread. Listeners may remove themselves while they handle an event.
 */
public class ListenerHub {
    private static final ListenerHub INSTANCE = new ListenerHub();

    public final CopyOnWriteArrayList<EndCardEventListener> listeners = new CopyOnWriteArrayList<>();

    public static ListenerHub getInstance() {
        return INSTANCE;
    }

    public void register(EndCardEventListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void addListener(EndCardEventListener listener) {
        register(listener);
    }

    public void registerListener(EndCardEventListener listener) {
        register(listener);
    }

    public void post(ListenerEvent event) {
        if (event == null) {
            return;
        }
        for (EndCardEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}

package app.monitor.core.runtime;

import android.os.Handler;
import android.os.Message;

/**
 * The monitor's thread: its events are posted to it as messages whose callback is the event.
 */
public class MessageHandler {
    public final Handler handler;

    public MessageHandler(Handler handler) {
        this.handler = handler;
    }

    /** Delivers the message after delayMillis; false when the thread has quit. */
    public boolean sendDelayed(Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }
}

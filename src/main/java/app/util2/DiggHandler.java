package app.util2;

import android.os.Looper;
import android.os.Message;

import app.pendant.WeakHandler;

/** The weak-callback handler (WeakHandler) under the name and callback shape that its callers here use. */
public class DiggHandler extends WeakHandler {
    public interface Callback2 extends MessageListener {
        default void handleMessage(Message msg) {
            onMessage(msg);
        }

        default void onMessage(Message msg) {
        }

        @Override
        default void handleMsg(Message msg) {
            handleMessage(msg);
        }
    }

    public interface Callback extends Callback2 {
    }

    /** A page that posts tasks to the handler (its messages go to handleMsg). */
    public interface OnDiggListener extends Callback2 {
    }

    public DiggHandler(Callback2 callback) {
        this(Looper.getMainLooper(), callback);
    }

    public DiggHandler(Looper looper, Callback2 callback) {
        super(looper, callback);
    }
}

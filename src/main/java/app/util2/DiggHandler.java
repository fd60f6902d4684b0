package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A handler that hands its messages to a weakly held callback, so queued messages don't keep the callback alive. */
public class DiggHandler extends Handler {
    public interface Callback2 {
        void handleMessage(Message msg);
    }

    public interface Callback extends Callback2 {
    }

    public final WeakReference<Callback2> callback;

    public DiggHandler(Looper looper, Callback2 callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback2 target = callback.get();
        if (target != null && msg != null) {
            target.handleMessage(msg);
        }
    }
}

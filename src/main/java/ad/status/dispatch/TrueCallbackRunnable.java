/*
 * Wraps a ValueConsumer as a Runnable so it can be scheduled; each run passes true to the callback
 * after a null check that throws if none was given.
 */
package ad.status.dispatch;

import app.kotlin.runtime.Intrinsics;
import app.model.ValueConsumer;

public final class TrueCallbackRunnable implements Runnable {
    public final ValueConsumer callback;

    public TrueCallbackRunnable(ValueConsumer valueConsumer) {
        this.callback = valueConsumer;
    }

    @Override
    public final void run() {
        ValueConsumer valueConsumer = this.callback;
        String message = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(new byte[]{}, 24);
        Intrinsics.checkNotNullParameter(valueConsumer, message);
        valueConsumer.accept(true);
    }
}

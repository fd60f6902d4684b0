/*
 * Process-wide request state shared across callbacks as static atomics; ActionCallback clears
 * loadingFlag on every result.
 */
package ad.request;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CallbackState {
    public static AtomicInteger requestCounter = new AtomicInteger(0);
    public static AtomicBoolean loadingFlag = new AtomicBoolean(false);
}

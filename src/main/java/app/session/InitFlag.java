/*
 * Holds one process-wide atomic flag, starting false, marking initialization.
 */
package app.session;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitFlag {
   public static AtomicBoolean initialized = new AtomicBoolean(false);

}

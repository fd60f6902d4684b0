/*
 * Holds a static, process-wide atomic boolean flag, initially false.
 */
package app.digg.likes;

import java.util.concurrent.atomic.AtomicBoolean;

public class DiggFlag {

    public static AtomicBoolean flag = new AtomicBoolean(false);
}

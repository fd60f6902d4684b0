/*
 * ListenerEvent subtype bundling an int code, a long timestamp and a boolean flag.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public class MixedValue extends ListenerEvent {
    public int code;
    public long timestamp;
    public boolean flag;
}

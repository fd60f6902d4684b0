/*
 * Event payload holding a long duration and a boolean enabled flag.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public class BoolLongValue extends ListenerEvent {
    public long duration;
    public boolean enabled;
}

/*
 * ListenerEvent subtype pairing a boolean ready flag with an int count.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public class IntBoolValue extends ListenerEvent {
    public boolean ready;
    public int count;
}

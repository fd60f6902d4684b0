/*
 * Final ListenerEvent subtype holding a single float ratio, so it cannot be extended.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public final class FloatValue extends ListenerEvent {
    public float ratio;
}

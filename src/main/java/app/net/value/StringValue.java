/*
 * Final ListenerEvent subtype holding one String text field.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public final class StringValue extends ListenerEvent {
    public String text;
}

/*
 * Adds no fields or behavior to ListenerEvent and differs only by type.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public class NullValue extends ListenerEvent {
}

/*
 * ListenerEvent subtype holding one public int, which is given at construction.
 */
package app.net.value;

import app.ad.sdk.core.net.event.ListenerEvent;

public class IntValue extends ListenerEvent {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}

/*
 * Checked IOException subclass that only passes its message to the superclass.
 */
package app.errors;

import java.io.IOException;

public final class DecodeIoException extends IOException {
    public DecodeIoException(String message) {
        super(message);
    }
}

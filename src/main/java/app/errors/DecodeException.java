/*
 * Unchecked exception that only passes its message to RuntimeException.
 */
package app.errors;

public final class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }
}

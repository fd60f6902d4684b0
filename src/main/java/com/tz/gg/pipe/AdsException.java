package com.tz.gg.pipe;

/** An ad trigger that could not show its page; {@link #code} tells the step that failed. */
public class AdsException extends Exception {

    public final int code;

    public AdsException(int code, String message) {
        super(message);
        this.code = code;
    }
}

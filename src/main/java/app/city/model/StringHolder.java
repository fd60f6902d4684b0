/*
 * Wraps one mutable String that callers can read or replace.
 */
package app.city.model;

public class StringHolder {
    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}

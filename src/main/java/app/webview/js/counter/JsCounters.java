/*
 * Holds two mutable integer counters, both starting at zero.
 */
package app.webview.js.counter;

public class JsCounters {
    public int count = 0;
    public int total = 0;
}

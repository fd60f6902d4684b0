/*
 * Wraps a value of type T that subclasses render as a JavaScript literal.
 */
package app.webview.js.value;

public abstract class JsValue <T> {
    public T value;
    public JsValue(T v) {
        this.value = v;
    }

    abstract  public String toJsLiteral();
}

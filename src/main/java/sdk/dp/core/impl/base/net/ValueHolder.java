/*
 * Wraps a single mutable value; the builder argument is not stored.
 */
package sdk.dp.core.impl.base.net;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(RequestBuilder builder, T value) {
        this.value = value;
    }
}

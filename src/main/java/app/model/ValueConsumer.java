/*
 * Declares a functional interface that takes one value of type T and returns nothing.
 */
package app.model;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}

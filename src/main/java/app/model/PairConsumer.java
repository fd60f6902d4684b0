/*
 * Declares a functional interface that takes two values of types T and O and returns nothing.
 */
package app.model;

@FunctionalInterface
public interface PairConsumer<T, O> {
    void accept(T t, O o);
}

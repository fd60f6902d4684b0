/*
 * Declares a functional interface that takes three values, typed T, O and P, and returns nothing.
 */
package app.model;

@FunctionalInterface
public interface TriConsumer<T, O, P> {
    void accept(T t, O o, P p);
}

/*
 * Declares a functional interface that takes three typed values and returns a result of type R.
 */
package app.model;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R apply(T integer, O string, P b);
}

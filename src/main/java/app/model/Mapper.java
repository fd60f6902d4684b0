/*
 * Declares a single-method functional interface that turns one value of type T into a result of
 * type R.
 */
package app.model;

@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T string);
}

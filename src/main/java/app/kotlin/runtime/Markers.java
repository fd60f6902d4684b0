/*
 * Declares an empty final class with no members that cannot be subclassed.
 */
package app.kotlin.runtime;

public final class Markers {
}

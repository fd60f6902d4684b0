/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.common.config;

public interface RequestFragment {
}

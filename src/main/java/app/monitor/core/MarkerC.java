/*
 * Empty marker interface that defines no behavior.
 */
package app.monitor.core;

public interface MarkerC {
}

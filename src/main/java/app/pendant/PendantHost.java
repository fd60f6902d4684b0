/*
 * Empty marker interface; PendantViewFactory takes one in its constructor but does not keep it.
 */
package app.pendant;

public interface PendantHost {
}

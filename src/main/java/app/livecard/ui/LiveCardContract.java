/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.livecard.ui;

public interface LiveCardContract {
}

/*
 * Empty class with no fields or methods; it adds no behaviour.
 */
package app.livecard.ui;

public class LiveCardStub {
}

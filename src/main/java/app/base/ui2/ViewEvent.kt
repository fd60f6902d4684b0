/*
 * Sealed, so the when in DialogStateObserver covers every event type.
 */
package app.base.ui2

sealed class ViewEvent

/*
 * Pairs a title and a mutable selected flag with a no-argument callback.
 */
package app.cleanup.model

data class CleanupItem(val title: String, var selected: Boolean, var content: () -> Unit)

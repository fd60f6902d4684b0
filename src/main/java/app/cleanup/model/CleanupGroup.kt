/*
 * Keeps size and count beside the entries, and nothing here derives them from the list.
 */
package app.cleanup.model

data class CleanupGroup(var size: Long = 0, var count: Long = 0, var entries: MutableList<CleanupEntry>? = null, var checked: Boolean = false)

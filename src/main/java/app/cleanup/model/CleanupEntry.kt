/*
 * Holds one cleanup entry's state in mutable fields: an enabled flag, label, size, optional media
 * children and an integer type.
 */
package app.cleanup.model

import app.model.MediaItem2

data class CleanupEntry(var enabled: Boolean = true,
                        var label: String = "",
                        var size: Long = 0,
                        var children: List<MediaItem2>? = null,
                        var type: Int = 0)

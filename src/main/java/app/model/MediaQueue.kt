/*
 * Pairs an optional AdConfigRoot session and version with a mutable Section list.
 */
package app.model

import app.console.ui.AdConfigRoot

data class MediaQueue(
    var session: AdConfigRoot? = null,
    var version: Long = 0,
    var items: MutableList<Section>? = null,
)

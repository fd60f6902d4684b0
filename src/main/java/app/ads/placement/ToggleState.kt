/*
 * Pairs a mutable enabled flag with fixed Section and SceneSection references.
 */
package app.ads.placement

import app.model.Section

data class ToggleState(
    var enabled: Boolean,
    val provider: Section,
    val options: SceneSection
)

/*
 * Version and revision counters start at zero; the default timestamp is taken at construction.
 */
package app.metrics.model

data class Checkpoint(
    var version: Int = 0,
    var revision: Int = 0,
    var timeMillis: Long = System.currentTimeMillis()
)

/*
 * Pairs a rate window with a checkpoint; copy() shares both objects, so their counters stay
 * mutable.
 */
package app.metrics.model

data class Snapshot(
    val window: RateWindow,
    val checkpoint: Checkpoint
)

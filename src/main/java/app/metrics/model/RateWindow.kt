/*
 * Hit, miss and error counters start at zero; the start time defaults to construction time.
 */
package app.metrics.model

import java.util.Date

data class RateWindow(
    val startTime: Long = Date().time,
    val size: Int = 50,
    var hits: Int = 0,
    var misses: Int = 0,
    var errors: Int = 0
)

/*
 * Wraps an ad unit identifier string in its own type.
 */
package app.ad.slot.cache.model

data class AdUnitId(val value: String)

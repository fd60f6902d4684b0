/*
 * Immutable pair of Ints with data-class equality, hashing and destructuring.
 */
package app.ads.placement

data class IntPair(
    val first: Int,
    val second: Int
)

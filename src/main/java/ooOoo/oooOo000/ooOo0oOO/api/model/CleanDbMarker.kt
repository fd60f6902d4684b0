/*
 * Immutable reply holder with value-based equality, hashing and copy.
 */
package ooOoo.oooOo000.ooOo0oOO.api.model

data class CleanDbMarker(
    val code: Int ,
    val plugin: String ,
    val message: String ,
    val cid: Long
)

/*
 * Mutable holder of an optional name and value with a count starting at zero.
 */
package ooOoo.oooOo000.ooOo0oOO.api.model

class CleanDbPayload {
    var name: String? = null
    var value: String? = null
    var count = 0

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

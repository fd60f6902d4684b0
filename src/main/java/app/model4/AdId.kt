/*
 * Wraps an integer ad id and rejects 0 at construction with IllegalArgumentException.
 */
package app.model4

class AdId(@JvmField val id: Int) {

    init {
        if (id == 0) {
            throw IllegalArgumentException("Id can not be 0")
        }
    }
}

/*
 * Pairs a placement name with a suspend action reporting success, plus a mutable count.
 */
package app.db.dao

data class AdPlayHelper(
    val placement: String,
    val action: suspend () -> Boolean
) {
    var count: Int = 1
}

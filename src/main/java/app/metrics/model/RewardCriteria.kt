/*
 * Holds mutable filter settings: a nullable pattern, plus limit, strict flag and note.
 */
package app.metrics.model

data class RewardCriteria(
    var pattern: String?,
    var limit: Int? = 0,
    var strict: Boolean = false,
    var note: String? = null,
) {

}

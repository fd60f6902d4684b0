/*
 * Runs checkEligibility on each owner handler record, one after another.
 */
package app.registry

internal class ApkSizeCollector(private val owner: HandlerRegistry) {
    suspend fun collect() {
        for (record in owner.handlers.values) {
            record.checkEligibility()
        }
    }
}

/*
 * Accepts ad results and discards them, for callers that require a consumer.
 */
package app.cleanup.media

import app.ad.slot.cache.model.AdResult
import app.model.ValueConsumer

object NoOpConsumer : ValueConsumer<AdResult<*>> {
    override fun accept(value: AdResult<*>) {
        // Results are ignored.
    }
}

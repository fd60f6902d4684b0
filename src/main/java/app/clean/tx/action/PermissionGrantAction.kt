/*
 * Handles a grant request's outcome. It logs the pending item's artist with the result, then
 * delegates removal to the request's remover on true, or passes false to the consumer otherwise.
 */
package app.clean.tx.action

import app.analytics.EventLogger
import codec.strings.StringDecoder

/**
 * 结果处理：为 true 时执行移除，否则回调 false
 */
internal class PermissionGrantAction(val request: GrantRequest) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        EventLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), 43),
            StringDecoder.decode(byteArrayOf(), 11) + request.pending.item.artist + StringDecoder.decode(
                byteArrayOf(),
                147
            ) + result
        )
        if (result) {
            request.remover.removeItem(request.context, request.pending, request.consumer)
            // Returning here keeps the consumer from also receiving false after removal.
            return
        }
        request.consumer.accept(false)
    }
}

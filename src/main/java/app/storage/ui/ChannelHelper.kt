/*
 * Maps a channel number to a decoded name, then reports that name as an event sent through
 * EventCalls to EventDispatcher.
 */
package app.storage.ui

import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.util.event.params.EventCalls
import support.text.ByteStringDecoder

object ChannelHelper {

    /**
     * Only 2 and 4 get their own strings; any other value, including 0 or a negative number, falls
     * to the else branch.
     */
    fun channelName(channel: Int): String {
        return when (channel) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
            4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            else -> ByteStringDecoder.decode(byteArrayOf(), 150)
        }
    }

    // Builds the parameters for the given channel and hands them to the reporter.
    fun reportChannel(channel: Int) {
        val name = channelName(channel)
        val params = EventCalls.newParams(byteArrayOf(), 37, name)
        // The same name is passed to newParams and also stored again here under a separately
        // decoded key.
        params.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 46), name)
        EventCalls.sendEvent(byteArrayOf(), 105, EventDispatcher, params)
    }
}

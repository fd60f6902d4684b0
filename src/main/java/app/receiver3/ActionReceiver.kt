package app.receiver3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.EventLogger
import app.embed.codec.ByteCipher
import app.embed.text.StringDecoder

open class ActionReceiver : BroadcastReceiver() {
    /**
     * Both blocks below run on every broadcast, and each compares the intent action with its own
     * decoded constant; a match logs one error event whose message ends with the intent's data
     * string.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // The null check comes first, so a broadcast without an action logs nothing.
            if (action != null && action == ByteCipher.decrypt(byteArrayOf(), 102)) {
                // dataString may be null, and concatenation then appends the text null instead of
                // failing.
                val packageName = intent.dataString
                EventLogger.logError(
                    ByteCipher.decrypt(byteArrayOf(), 73),
                    StringDecoder.decode(byteArrayOf(), 177) + packageName
                )
            }
        }

        if (intent != null) {
            val action = intent.action
            // Same flow as above, but the event tag here comes from StringDecoder rather than
            // ByteCipher.
            if (action != null && action == ByteCipher.decrypt(byteArrayOf(), 172)) {
                val packageName = intent.dataString
                EventLogger.logError(
                    StringDecoder.decode(byteArrayOf(), 106),
                    StringDecoder.decode(byteArrayOf(), 211) + packageName
                )
            }
        }
    }
}

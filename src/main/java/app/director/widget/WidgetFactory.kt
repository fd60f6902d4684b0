/*
 * Builds the RemoteViews for a speed widget. It shows a text line for the current speed and a
 * progress bar scaled against the highest speed kept in MMKV. It also adds two click targets that
 * broadcast to ActionReceiver, each through createBroadcastIntent.
 */
package app.director.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.embed.codec.Base64Decrypt
import app.receiver2.ActionReceiver
import app.storage.MmkvStore
import app.text.codec.StringCodec
import app.shell.util.NetSpeedMonitor as SizeFormatter
import kotlin.math.max
import net.sandroidsh.rxctseasy.zq.R

object WidgetFactory {
    init {
        // Decoded once when the object is loaded; the value is not kept
        StringCodec.decode(byteArrayOf(), 70)
    }

    /**
     * Every call uses request code 0, but the action is part of intent matching, so each action
     * gets its own PendingIntent; FLAG_UPDATE_CURRENT refreshes one that already exists.
     */
    fun createBroadcastIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, ActionReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return pendingIntent
    }

    fun buildRemoteViews(context: Context, currentSpeed: Long): RemoteViews? {
        try {
            val rootView = RemoteViews(context.packageName, R.layout.s9k).apply {
                setTextViewText(
                    R.id.rni,
                    "${SizeFormatter.describeSize(currentSpeed)} ${SizeFormatter.formatBytes(currentSpeed)}"
                )

                // The stored value defaults to 0, so on the first call currentSpeed becomes the
                // maximum. Example: stored 500 and current 250 give maxSpeed 500 and progress 50.
                val maxSpeed = max(
                    MmkvStore.instance.kv.decodeLong(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 64), 0),
                    currentSpeed
                )
                // Also writes when currentSpeed equals the stored value, rewriting the same
                // number.
                if (currentSpeed >= maxSpeed)
                    MmkvStore.instance.kv.encode(StringCodec.decode(byteArrayOf(), 211), maxSpeed)

                // If currentSpeed and maxSpeed are both 0, the float division gives NaN, and toInt
                // turns it into 0.
                setProgressBar(
                    R.id.np8,
                    100,
                    ((currentSpeed / 1.0f / maxSpeed) * 100).toInt(),
                    false
                )

                setOnClickPendingIntent(R.id.dq_, createBroadcastIntent(context, ActionReceiver.ACTION_SCENES))
                setOnClickPendingIntent(
                    R.id.jws,
                    createBroadcastIntent(context, ActionReceiver.ACTION_FRONT)
                )
            }
            return rootView
        } catch (e: Exception) {
            // Any failure while building is printed, and the caller gets null instead of views.
            e.printStackTrace()
        }
        return null
    }
}

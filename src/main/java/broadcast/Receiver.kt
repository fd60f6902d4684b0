package broadcast

import android.content.Context
import android.content.Intent

/**
 * Where the start-up hands over once the launcher is done (onStart: open the app's main screen with the launch
 * intent's data) and when the launcher goes away (onStop). Returns 0 when it acted, 1 when it had nothing to do.
 */
interface Receiver {
    fun onStart(context: Context, intent: Intent?): Int

    fun onStop(context: Context, intent: Intent?): Int
}

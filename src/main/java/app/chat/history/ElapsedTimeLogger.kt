package app.chat.history

import android.util.Log

/** The news feed's timing log: ElapsedTimeSource writes how long a step took. */
class ElapsedTimeLogger private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "ElapsedTime"

        @JvmField
        val instance = ElapsedTimeLogger()
    }
}

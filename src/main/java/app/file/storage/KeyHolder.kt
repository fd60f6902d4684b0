package app.file.storage

import android.util.Log

/** The logger of the storage and page helpers, under one tag. */
class KeyHolder private constructor() {

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        const val TAG = "KeyHolder"

        @JvmField
        val instance = KeyHolder()

        @JvmField
        val logger = instance

        @JvmStatic
        fun d(tag: String, message: String) = instance.logD(tag, message)
    }
}

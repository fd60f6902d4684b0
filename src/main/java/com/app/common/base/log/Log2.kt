package com.app.common.base.log

import android.util.Log

/** Info lines under a tag, naming the step before the message. */
object Log2 {
    @JvmStatic
    fun i(tag: String, step: String?, message: String?) {
        Log.i(tag, "$step $message")
    }
}

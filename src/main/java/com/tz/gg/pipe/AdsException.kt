package com.tz.gg.pipe

/** An ad trigger that could not show its page; [code] tells the step that failed. */
class AdsException(val code: Int, message: String) : Exception(message)

package com.mc.cpyr.lib_common.base

/** A one-off message from a view model to its page. */
class MessageEvent(val message: String)

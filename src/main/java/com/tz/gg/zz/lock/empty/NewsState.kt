package com.tz.gg.zz.lock.empty

/** The outcome of the last news load. */
enum class NewsState { EMPTY, SUCCESS, ERROR }

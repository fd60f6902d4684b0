package com.base.core.lib.cache.dao.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's cache reads and writes run on. */
class AppDispatchers(val io: CoroutineDispatcher) {

    companion object {
        private val default = AppDispatchers(Dispatchers.IO)

        @JvmStatic
        fun get(): AppDispatchers = default
    }
}

package app.base.timeout

import android.os.Handler
import app.util.files.WorkerThreads
import java.util.concurrent.locks.ReentrantReadWriteLock

    /**
     * In-memory cache whose entries are removed when read and all cleared 8 seconds after the
     * last put.
     */
    class TimedCache() {

        /** The form of the constructor that the pages call (with null). */
        constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

        /**
         * The delayed clear runs on the worker thread's looper, not on the thread that called put.
         */
        private val handler: Handler =
            Handler(WorkerThreads.handlerThreadLazy.value.looper)
        private val clearTask = ClearTask()
        private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
        private val entries: HashMap<Any, Any> = HashMap<Any, Any>(16)

        /** Returns the cached object for [target] and removes it from the cache. */
        fun get(target: Any): Any? {
            lock.writeLock().lock()
            val obj = try {
                // An absent key returns null and leaves the map unchanged.
                entries.remove(target)
            } finally {
                lock.writeLock().unlock()
            }
            return obj
        }

        fun put(key: Any, obj: Any) {
            // Removing before posting keeps one pending clear, so each put pushes the deadline
            // back: puts at 0s and 5s clear at 13s.
            handler.removeCallbacks(clearTask)
            handler.postDelayed(
                clearTask,
                // Clear cached entries 8 seconds after the last put
                8_000L
            )
            lock.writeLock().lock()
            try {
                entries.put(key, obj)
            } finally {
                lock.writeLock().unlock()
            }
        }

        fun remove(target: Any) {
            lock.writeLock().lock()
            try {
                entries.remove(target)
            } finally {
                lock.writeLock().unlock()
            }
        }

        /**
         * Empties the whole map, including entries put just before the delay ran out.
         */
        private inner class ClearTask : Runnable {
            override fun run() {
                lock.writeLock().lock()
                try {
                    entries.clear()
                } finally {
                    lock.writeLock().unlock()
                }
            }
        }

        companion object {
            /** The cache that the pages share (they read and set it as instance, or call getInstance()). */
            @get:JvmName("sharedInstance")
            @set:JvmName("setSharedInstance")
            var instance: TimedCache = TimedCache()

            fun getInstance(): TimedCache {
                return instance
            }
        }
    }

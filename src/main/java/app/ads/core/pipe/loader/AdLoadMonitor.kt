package app.ads.core.pipe.loader

/** Counts the trigger's ad loads and keeps when the last one started. */
class AdLoadMonitor private constructor() {
    var loadCount = 0
        private set
    var lastStart = 0L
        private set

    fun onLoadStart() {
        loadCount++
        lastStart = System.currentTimeMillis()
    }

    companion object {
        private val shared by lazy { AdLoadMonitor() }

        @JvmStatic
        fun getInstance(): AdLoadMonitor = shared
    }
}

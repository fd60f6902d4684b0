package app.base.timeout

// Runs execute() at most once, even if run() is called repeatedly or from several threads.
abstract class SingleRunTask : Runnable {
    @Volatile
    private var runCount = 0
    override fun run() {
        // Volatile fast-path check; the second check under the lock settles races.
        if (runCount > 0) return
        synchronized(this) {
            if (runCount > 0) return
            runCount++
        }
        execute()
    }

    abstract fun execute()
}

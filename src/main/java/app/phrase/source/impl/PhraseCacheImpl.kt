package app.phrase.source.impl

import android.content.Context
import app.base.ui.AppComponentHolder
import app.metrics.model.Checkpoint
import app.metrics.model.RateWindow
import app.metrics.model.Snapshot
import app.phrase.source.PhraseCache
import java.util.Calendar

/** The player's progress in the app's preferences. */
class PhraseCacheImpl : PhraseCache {
    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.application.getSharedPreferences("phrase_progress", Context.MODE_PRIVATE)
    }

    override fun prepare() {
        val start = prefs.getLong("window_start", 0L)
        if (dayOf(start) != dayOf(System.currentTimeMillis())) insert(RateWindow())
    }

    override fun load(): Snapshot = Snapshot(
        RateWindow(
            prefs.getLong("window_start", System.currentTimeMillis()), prefs.getInt("window_size", 50),
            prefs.getInt("window_hits", 0), prefs.getInt("window_misses", 0), prefs.getInt("window_errors", 0)
        ),
        Checkpoint(prefs.getInt("version", 0), prefs.getInt("revision", 0), prefs.getLong("time", System.currentTimeMillis()))
    )

    override fun insert(window: RateWindow) = flush(window)

    override fun flush(window: RateWindow) {
        prefs.edit().putLong("window_start", window.startTime).putInt("window_size", window.size)
            .putInt("window_hits", window.hits).putInt("window_misses", window.misses)
            .putInt("window_errors", window.errors).apply()
    }

    override fun saveProgress(checkpoint: Checkpoint) {
        prefs.edit().putInt("version", checkpoint.version).putInt("revision", checkpoint.revision)
            .putLong("time", checkpoint.timeMillis).apply()
    }

    private fun dayOf(time: Long): Int = Calendar.getInstance().run {
        timeInMillis = time
        get(Calendar.YEAR) * 1000 + get(Calendar.DAY_OF_YEAR)
    }
}

package app.phrase.source

import app.metrics.model.Checkpoint
import app.metrics.model.RateWindow
import app.metrics.model.Snapshot

/** The player's progress: today's play window (plays, wins, errors) and the question count. */
interface PhraseCache {
    /** Starts a new window when the stored one is of another day. */
    fun prepare()

    fun load(): Snapshot

    fun insert(window: RateWindow)

    fun flush(window: RateWindow)

    fun saveProgress(checkpoint: Checkpoint)
}

package app.phrase.data

import app.metrics.model.Snapshot

/** Reads the player's progress from the repository's cache (run on the IO dispatcher). */
class PhraseSnapshotLambda(private val repository: PhraseRepository, private val completion: Any?) : () -> Snapshot {
    override fun invoke(): Snapshot = repository.dao.load()
}

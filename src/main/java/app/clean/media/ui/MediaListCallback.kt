/*
 * Receives the result of the enqueued removal and launches a coroutine with that record and a
 * fresh iterator, held in a Ref, over a mutable copy of the list.
 */
package app.clean.media.ui

import app.model.MediaItem2
import app.model.ValueConsumer
import app.file.storage.CoroutineLauncher
import app.media.model.TrackRecord
import kotlin.jvm.internal.Ref

class MediaListCallback(
  val task: LoadMediaTask,
  val list: List<MediaItem2>,
) : ValueConsumer<TrackRecord?> {
  override fun accept(value: TrackRecord?) {
    val record = value as TrackRecord?
    var iterator = list.iterator()
    CoroutineLauncher.launch { removeMediaCoroutine2(Ref.ObjectRef<MutableIterator<MediaItem2>>().also { it.element = list.toMutableList().iterator() }, record) }
  }
}

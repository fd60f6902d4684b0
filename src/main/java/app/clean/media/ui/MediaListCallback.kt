package app.clean.media.ui

import app.model.MediaItem2
import app.model.ValueConsumer
import app.file.storage.CoroutineLauncher
import app.media.model.TrackRecord
import kotlin.jvm.internal.Ref

class MediaListCallback(
  val task: LoadMediaTask,
  val list: List<MediaItem2>,
) : ValueConsumer {
  override fun accept(value: Any?) {
    val record = value as TrackRecord?
    var iterator = list.iterator()
    CoroutineLauncher.launch(RemoveMediaCoroutine2(this, Ref.ObjectRef<Iterator<MediaItem2>>().also { it.element = iterator }, record, null))
  }
}

/*
 * On the main dispatcher, walks the shared iterator and, for each item whose artwork artist
 * matches the record, drops it from the current section, republishes the section, unselects it and
 * posts an ItemKey event; then hides loading.
 */
package app.clean.media.ui

import app.model.MediaItem2
import app.ui.key.ItemKey
import app.ui.selection.SelectionManager
import app.media.model.TrackRecord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun removeMedia(
  callback: ImgMediaListCallback,
  iterator: Ref.ObjectRef<Iterator<MediaItem2>>,
  record: TrackRecord?
) {
  withContext(Dispatchers.Main) {
    // Removes every item matching the record from the current section and reports the change
    while (iterator.element.hasNext()) {
      val item = iterator.element.next()
      // A null record skips every item, so only the loading indicator is hidden.
      val media = record ?: continue
      if (item.artwork!!.artist != media.artist) {
        continue
      }
      val section = ImgCleanFragment.modelOf(callback.task.fragment).repository
      // The section id is reduced by the item's size, e.g. 5000 - 1200 = 3800.
      section?.id = section?.id!! - item.sizeBytes
      val list = section!!.items as MutableList<MediaItem2>
      list.remove(item)
      ImgCleanFragment.modelOf(callback.task.fragment).items.postValue(
        section
      )
      SelectionManager.getInstance().remove(item)
      EventBus.getDefault()
        .post(ItemKey(2, ImgCleanFragment.modelOf(callback.task.fragment).repository!!))
    }
    callback.task.fragment.hideLoading()
  }
}

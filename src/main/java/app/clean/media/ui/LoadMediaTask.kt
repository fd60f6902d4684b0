/*
 * Snapshots the current selection, stores a new GalleryRemover on the fragment and enqueues the
 * snapshot with a MediaListCallback; any exception is caught and ignored.
 */
package app.clean.media.ui

import app.model.MediaItem2
import app.clean.tx.action.GalleryRemover
import app.ui.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment

class LoadMediaTask(val fragment: VideoCleanFragment) :
  Runnable {
  override fun run() {
    try {
      val list = mutableListOf<MediaItem2>()
      // Copying lets the selection change later without altering the enqueued list.
      list.addAll(SelectionManager.getInstance().selected)
      fragment.remover = GalleryRemover()
      fragment.remover?.enqueue(fragment.requireActivity(), list, MediaListCallback(this, list))
    } catch (e: Exception) {
    }
  }
}

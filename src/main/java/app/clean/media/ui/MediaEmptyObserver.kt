package app.clean.media.ui

import com.vellafen.module.cyleLor.VideoCleanFragment
import support.lifecycle.ChangeListener

class MediaEmptyObserver<T>(
  val fragment: VideoCleanFragment,
) : ChangeListener<T> {
  override fun onChanged(value: T) {
    value as List<*>

    // The actions are only usable while the list has entries
    if (value.isEmpty()) {
      fragment.binding.deleteText.isClickable = false
      fragment.binding.deleteText.alpha = 0.5f
      fragment.binding.selectAll.isClickable = false
      fragment.binding.selectAll.alpha = 0.5f
    } else {
      fragment.binding.deleteText.isClickable = true
      fragment.binding.deleteText.alpha = 1f
      fragment.binding.selectAll.isClickable = true
      fragment.binding.selectAll.alpha = 1f
    }
  }
}

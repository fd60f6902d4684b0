/*
 * Enables or disables the fragment's delete and select-all buttons whenever the observed list
 * changes, dimming them to half opacity while it is empty.
 */
package app.clean.media.ui

import com.vellafen.module.cyleLor.VideoCleanFragment
import androidx.lifecycle.Observer

class MediaEmptyObserver<T>(
  val fragment: VideoCleanFragment,
) : Observer<T> {
  override fun onChanged(value: T) {
    // Throws ClassCastException if the observed value is not a List.
    value as List<*>

    // The actions are only usable while the list has entries
    if (value.isEmpty()) {
      fragment.mBinding.deleteButton.isClickable = false
      fragment.mBinding.deleteButton.alpha = 0.5f
      fragment.mBinding.selectAllButton.isClickable = false
      fragment.mBinding.selectAllButton.alpha = 0.5f
    } else {
      fragment.mBinding.deleteButton.isClickable = true
      fragment.mBinding.deleteButton.alpha = 1f
      fragment.mBinding.selectAllButton.isClickable = true
      fragment.mBinding.selectAllButton.alpha = 1f
    }
  }
}

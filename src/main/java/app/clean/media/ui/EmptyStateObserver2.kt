/*
 * Reacts to a list LiveData by enabling the select-all and delete buttons when the list has items,
 * and disabling and dimming them when it is empty. The binding is fetched afresh through
 * ImgCleanFragment.getBinding on each call.
 */
package app.clean.media.ui

import androidx.lifecycle.Observer
import app.log.util.LogHelper

class EmptyStateObserver2(private val holder: ImgCleanFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Buttons are disabled and dimmed while the list is empty
        if ((value as List<*>).isEmpty()) {
            ImgCleanFragment.getBinding(holder).selectAllButton.setClickable(false)
            ImgCleanFragment.getBinding(holder).selectAllButton.setAlpha(0.5f)
            ImgCleanFragment.getBinding(holder).deleteButton.setClickable(false)
            LogHelper.setViewAlpha(byteArrayOf(), 83, ImgCleanFragment.getBinding(holder).deleteButton, 0.5f)
        } else {
            ImgCleanFragment.getBinding(holder).selectAllButton.setClickable(true)
            ImgCleanFragment.getBinding(holder).selectAllButton.setAlpha(1.0f)
            ImgCleanFragment.getBinding(holder).deleteButton.setClickable(true)
            LogHelper.setViewAlpha(byteArrayOf(), 141, ImgCleanFragment.getBinding(holder).deleteButton, 1.0f)
        }
    }
}

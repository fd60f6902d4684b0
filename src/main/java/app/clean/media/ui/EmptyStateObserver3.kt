/*
 * Enables or disables the select-all and delete buttons of a DocumentCleanFragment depending on
 * whether the observed list has any items.
 */
package app.clean.media.ui

import androidx.lifecycle.Observer

internal class EmptyStateObserver3<T>(private val fragment: DocumentCleanFragment) : Observer<List<*>?> {
    /**
     * Both buttons are set on every change, so the list's state decides their look regardless of
     * what they showed before.
     */
    override fun onChanged(list: List<*>?) {
        // 列表为空时按钮置灰且不可点击
        if (list!!.isEmpty()) {
            DocumentCleanFragment.Companion.getBinding(fragment).selectAllButton.isClickable = false
            DocumentCleanFragment.Companion.getBinding(fragment).selectAllButton.alpha = 0.5f

            DocumentCleanFragment.Companion.getBinding(fragment).deleteButton.isClickable = false
            DocumentCleanFragment.Companion.getBinding(fragment).deleteButton.alpha = 0.5f
        } else {
            DocumentCleanFragment.Companion.getBinding(fragment).selectAllButton.isClickable = true
            DocumentCleanFragment.Companion.getBinding(fragment).selectAllButton.alpha = 1.0f

            DocumentCleanFragment.Companion.getBinding(fragment).deleteButton.isClickable = true
            DocumentCleanFragment.Companion.getBinding(fragment).deleteButton.alpha = 1.0f
        }
    }
}

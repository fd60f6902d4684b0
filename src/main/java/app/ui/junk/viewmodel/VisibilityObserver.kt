/*
 * Reacts to a Boolean that arrives as Any: true shows the header's second text through ViewCalls,
 * and false hides the whole header root only when that text is currently visible.
 */
package app.ui.junk.viewmodel

import android.view.View
import app.embed.call.ViewCalls
import androidx.lifecycle.Observer

class VisibilityObserver<T : Any>(
    @JvmField val fragment: JunkCleanFragment
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // A value that is not a Boolean makes this cast throw ClassCastException.
        val isEmpty = value as Boolean

        if (isEmpty) {
            ViewCalls.setTextVisibility(
                byteArrayOf(),
                80,
                JunkCleanFragment.bindingOf(fragment).includeHeaderBinding.secondText,
                View.VISIBLE,
            )
        } else {
            // If the text is not visible, a false value changes nothing.
            if (JunkCleanFragment.bindingOf(fragment).includeHeaderBinding.secondText.visibility == View.VISIBLE) {
                JunkCleanFragment.bindingOf(fragment).includeHeaderBinding.root.visibility =
                    View.INVISIBLE
            }
        }
    }
}

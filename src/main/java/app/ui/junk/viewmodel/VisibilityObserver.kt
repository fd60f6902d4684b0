package app.ui.junk.viewmodel

import android.view.View
import app.embed.call.ViewCalls
import core.lifecycle.ChangeListener

class VisibilityObserver<T : Any>(
    @JvmField val fragment: JunkCleanFragment
) : ChangeListener {
    override fun onChanged(value: Any) {
        val isEmpty = value as Boolean

        if (isEmpty) {
            ViewCalls.setTextVisibility(
                byteArrayOf(),
                80,
                JunkCleanFragment.bindingOf(fragment).binding.textView,
                View.VISIBLE,
            )
        } else {
            if (JunkCleanFragment.bindingOf(fragment).binding.textView.visibility == View.VISIBLE) {
                JunkCleanFragment.bindingOf(fragment).binding.root.visibility =
                    View.INVISIBLE
            }
        }
    }
}

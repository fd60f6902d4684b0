/*
 * Observes a Boolean: when the check passes, the header's second text is shown; otherwise, if that
 * text is visible, the whole header root becomes invisible but keeps its layout space.
 */
package app.networktest.ui

import android.view.View
import androidx.lifecycle.Observer
import app.guard.check.core.BooleanCheck

internal class VisibilityObserver<T>(private val holder: NetworkTestFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        if (BooleanCheck.checkedBoolean(byteArrayOf(), 63, value)) {
            holder.binding.headerInclude.secondText.visibility = View.VISIBLE
        } else if (holder.binding.headerInclude.secondText.visibility == View.VISIBLE) {
            holder.binding.headerInclude.root.visibility = View.INVISIBLE
        }
    }
}

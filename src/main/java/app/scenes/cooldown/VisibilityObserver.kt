/*
 * Shows or hides the fragment's tip views when an observed nullable Boolean changes.
 */
package app.scenes.cooldown

import android.view.View
import androidx.lifecycle.Observer
import app.embed.guard.check.BooleanGuard

class VisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value is cast to Boolean?, so a non-Boolean value throws ClassCastException.
        val isVisible = BooleanGuard.checkedBoolean(byteArrayOf(10, 126), 99, value as Boolean?)
        if (isVisible) {
            fragment.binding().tipBinding.secondText.visibility = View.VISIBLE
        } else {
            // Hiding only takes effect while secondText is visible, and it hides the tip root
            // without changing secondText. Showing changes only secondText, so a root hidden
            // earlier stays hidden.
            if (fragment.binding().tipBinding.secondText.visibility == View.VISIBLE) {
                fragment.binding().tipBinding.root.visibility = View.INVISIBLE
            }
        }
    }
}

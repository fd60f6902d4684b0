package app.scenes.cooldown

import android.view.View
import androidx.lifecycle.Observer
import app.embed.guard.check.BooleanGuard

class VisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val isVisible = BooleanGuard.checkedBoolean(byteArrayOf(10, 126), 99, value as Boolean?)
        if (isVisible) {
            fragment.requireBinding().includedBinding.textView.visibility = View.VISIBLE
        } else {
            if (fragment.requireBinding().includedBinding.textView.visibility == View.VISIBLE) {
                fragment.requireBinding().includedBinding.root.visibility = View.INVISIBLE
            }
        }
    }
}

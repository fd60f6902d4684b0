/*
 * Reacts to a Boolean LiveData flag for the envelope fragment. When a check on the flag passes, it
 * marks the envelope model as shown; otherwise it hides the included status layout.
 */
package app.ui.callback

import androidx.lifecycle.Observer

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

import app.log.util.LogHelper

class VisibilityObserver<T>(val envelopeFragment: EnvelopeTestFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val isVisible = value as Boolean
        if (LogHelper.checkedBoolean(byteArrayOf(), 131, isVisible)) {
            var envelopeModel = envelopeFragment.getEnvelopeModel()
            envelopeModel.hasShown = true
            val statusText = EnvelopeTestFragment.getBinding(envelopeFragment).includedBinding.statusText
            LogHelper.checkedCall(byteArrayOf(), 233, statusText, 0)
        } else if (EnvelopeTestFragment.getBinding(envelopeFragment).includedBinding.statusText.visibility == 0) {
            val view = EnvelopeTestFragment.getBinding(envelopeFragment).includedBinding.root
            // 4 is View.INVISIBLE, so the layout keeps its space. This runs only while statusText
            // is VISIBLE (0).
            view.visibility = 4
        }
    }
}

/*
 * Animation listener that calls getEnvelopeModel on the given envelope fragment when an animation
 * starts and when it ends; repeats do nothing.
 */
package app.ui.callback

import android.view.animation.Animation

import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class FragmentAnimationListener(val envelopeFragment: EnvelopeTestFragment) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        envelopeFragment.getEnvelopeModel()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        envelopeFragment.getEnvelopeModel()
    }
}

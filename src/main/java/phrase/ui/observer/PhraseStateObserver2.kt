/*
 * Plays a reward fly animation toward the wallet view whenever the observed answer result changes.
 * A result of 1 starts the flight from the fragment's root view, and a result of 2 starts it from
 * the layout's flightStart view; both calls pass 5 and null. A null or any other value does
 * nothing.
 */
package phrase.ui.observer

import anim.flight.RewardAnimator
import app.module.feature.phrase.layout.PhraseLayoutHolder
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import androidx.lifecycle.Observer

class PhraseStateObserver2<T>(private val fragment: PhraseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Unchecked cast: a non-Int value throws ClassCastException, while null falls through both
        // branches.
        val answerResult = value as Int?
        if(answerResult != null && answerResult == 1) {
            val correctStartPoint = fragment.rootView()
            val layoutHolder = fragment.layoutHolder() as PhraseLayoutHolder

            RewardAnimator.playFlyAnimations(
                layoutHolder.flightContainer,
                correctStartPoint,
                layoutHolder.flightEnd.getWalletView(), 5, null
            )

        } else if (answerResult != null && answerResult == 2) {
            val layoutHolder = fragment.layoutHolder() as PhraseLayoutHolder

            RewardAnimator.playFlyAnimations(
                layoutHolder.flightContainer,
                layoutHolder.flightStart, layoutHolder.flightEnd.getWalletView(), 5, null
            )
        }
    }

}

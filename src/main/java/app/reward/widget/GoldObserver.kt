/*
 * Casts each observed value to AnimationEvent, which throws for any other type, and only for error
 * events writes the message into the binder's gold text.
 */
package app.reward.widget

import androidx.lifecycle.Observer
import app.animation.lifecycle.AnimationEvent

class GoldObserver<T>(val binder: BalanceBinder) :
    Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isError) {
            binder.goldView.myselfGold.text = "${event.message}"
        }
    }
}

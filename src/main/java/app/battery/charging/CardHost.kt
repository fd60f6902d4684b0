package app.battery.charging

import android.view.View

/** A card on the lock screen that can be closed; its [CardBinder] wires the card's views. */
interface CardHost {
    fun dismiss()

    interface CardBinder {
        fun bind(view: View, host: CardHost)
    }
}

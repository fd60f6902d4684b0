/*
 * Applies ad status changes to the holder owner's popup card and wakes the awaiting coroutine with
 * true when ordinal 6 or 7 arrives.
 */
package app.ad.callback

import android.view.View
import app.model.ValueConsumer
import app.ui.binding.PopupCardBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusHider<T>(private val holder: AdStatusHolder, private val continuation: Continuation<Boolean>):ValueConsumer<T> {


    override fun accept(value: T) {

        (value as AdStatus?)?.let {
            // Only ordinal 3 touches the view, setting it GONE so it also frees its layout space;
            // a null status never reaches this switch.
            when (it.ordinal) {
                3 -> {
                    (holder.owner.binding as PopupCardBinding).cardView.visibility = View.GONE
                }
                6, 7 -> {
                    continuation.resume(true)
                }
                else -> {}
            }
        }
    }

}

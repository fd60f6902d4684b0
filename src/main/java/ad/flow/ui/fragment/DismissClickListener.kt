/*
 * Receives second-slot ad results, logs each to a secondary session and forwards its status to the
 * fragment's second-slot consumer. For one status it sets the second ad container's background to
 * R.color.OpenColorWhite.
 */
package ad.flow.ui.fragment

import app.ad.slot.cache.model.AdResult
import app.lockscreen.ui.SessionFactory
import app.model.ValueConsumer
import app.ui.R
import app.ui.binding.RedPackBindingBase
import text.cipher.StringCipher

class DismissClickListener(private val fragment: UnlockRedPackPlusFragment) : ValueConsumer<Any?> {
    override fun accept(o: Any?) {
        val result: AdResult<*> = o as AdResult<*>
        SessionFactory.createSecondarySession()
            .log(StringCipher.decode(byteArrayOf(), 135) + result)
        this.fragment.slotTwoStatusCallback.accept(result.status)
        // This compares the enum ordinal, so reordering AdStatus constants changes when the
        // background is set.
        val retVal = result.status.ordinal == 3

        if (retVal == true) {
            (this.fragment.getBinding() as RedPackBindingBase).secondAdContainer
                .setBackgroundResource(R.color.OpenColorWhite)
        }
    }
}

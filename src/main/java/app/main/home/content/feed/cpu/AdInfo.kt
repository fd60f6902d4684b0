/*
 * An RxJava consumer that, when handed a view, sets the landing-page font size on the loader held
 * in the holder's owner state, chosen from an integer stored in MMKV.
 */
package app.main.home.content.feed.cpu

import android.view.View
import app.storage.MmkvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import io.reactivex.rxjava3.functions.Consumer

class AdInfo<T>(val holder: AdPlayHelper.StateHolder<T>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // A null or non-View argument makes this cast throw.
        val view: View = t as View
        val loader = holder.owner.state.value
        // Map the stored font level to the landing page font size
        loader.fontSize = when (MmkvStore.getInstance().getStoredInt()) {
            // Any stored value other than 1 to 3, 0 included, falls back to EXTRA_LARGE, the same
            // as level 2.
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }

    }

}

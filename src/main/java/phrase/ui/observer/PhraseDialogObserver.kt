/*
 * Watches a click count and asks AdManager to load an ad through the fragment's child fragment
 * manager on counts 4, 8, 12 and so on.
 */
package phrase.ui.observer

import ad.fullscreen.listener.AdManager
import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseDialogObserver<T> internal constructor(val fragment: PhraseFragment) : Observer<T> {

    // Acts on every fourth non-zero count.
    override fun onChanged(t: T) {
        val clickCount = t as Int
        when {
            (clickCount == 0) -> return
            clickCount % 4 == 0 -> {
                AdManager.loadAd(
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 185),
                    fragment.childFragmentManager,
                    AdStatusHandler( this)
                )
            }
        }
    }
}

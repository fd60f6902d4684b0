/*
 * Decides the splash outcome from ad slot updates. Only the first update that claims the
 * fragment's started flag before the 5-second timeout does anything. A success requests an ad into
 * the splash container, and a failure reports -3 and removes the fragment.
 */
package app.splash

import androidx.lifecycle.Observer
import ad.source.config.AdEntry
import app.ad.slot.cache.AdRequester
import app.ad.slot.cache.model.AdResult
import app.databinding.OpenLayoutSplashAdBinding
import app.embed.codec.Base64Decrypt
import app.model.Result2

class SplashStateObserver<T>(private val fragment: SplashFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        val slotResult = result as Result2<*>
        // A false result means the timeout or an earlier update has already decided the outcome. A
        // null timer yields null rather than false, so the update goes ahead.
        if (this.fragment.timeoutTimer?.started?.compareAndSet(false, true) == false) return
        if (slotResult.isSuccess()) {
            val decodeAndDecrypt = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 202)
            val instance = AdRequester.getInstance()
            val splashCtr = (this.fragment.binding as OpenLayoutSplashAdBinding).splashCtr
            // The view lifecycle owner scopes the request, and the outcome is handed to
            // StateCallback.
            instance.requestAdIntoView(
                decodeAndDecrypt,
                splashCtr,
                this.fragment.viewLifecycleOwner,
                StateCallback<AdResult<AdEntry>>(this.fragment)
            )
            return
        }
        // Reached for any result that is not a success.
        SplashFragment.getBtnObserver(this.fragment).onResult(-3)
        SplashFragment.showSplashAd(this.fragment)
    }
}

/*
 * Reacts to ad results for a SplashFragment by casting each value to AdResult, optionally logging
 * its status, and then branching on the status ordinal. Ordinal 3 turns the ad container's
 * background white and detaches the ad icon. Ordinals 4, 6 and 7 report -1, -3 and -2 to the
 * fragment's button observer, and 6 and 7 also show the splash ad. Any other ordinal does nothing.
 */
package app.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.slot.cache.model.AdResult
import app.databinding.OpenLayoutSplashAdBinding
import app.feed.callback.CommonUtils
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.model.ValueConsumer
import support.text.ByteCipher

class StateCallback<T>(val holder: SplashFragment) : ValueConsumer<T> {
    override fun accept(result: T) {
        // A value that is not an AdResult throws ClassCastException here.
        val adResult = result as AdResult<*>
        if (CommonUtils.isLoggable(1)) {
            val label = ByteCipher.decodeBytes(byteArrayOf(), 186)
            Logger2.log(label + adResult.status)
        }
        // Matching on ordinal ties each branch to the declaration order of the status enum, so
        // reordering its constants changes which branch runs.
        when (adResult.status.ordinal) {
            3 -> {
                (holder.binding as OpenLayoutSplashAdBinding).adContainer
                    .setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val viewToRemove = (holder.binding as OpenLayoutSplashAdBinding).adIcon
                CommonUtils.removeFromParent(viewToRemove)
            }
            4 -> SplashFragment.getBtnObserver(holder).onResult(-1)
            6 -> {
                SplashFragment.getBtnObserver(holder).onResult(-3)
                SplashFragment.showSplashAd(holder)
            }
            7 -> {
                // The warning is written only when level 3 is loggable, but the -2 result is
                // reported either way.
                if (CommonUtils.isLoggable(3)) {
                    Logger2.warn(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 94).toString())
                }
                SplashFragment.getBtnObserver(holder).onResult(-2)
                SplashFragment.showSplashAd(holder)
            }
        }
    }
}

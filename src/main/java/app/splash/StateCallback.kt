package app.splash

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.ad.slot.cache.model.AdResult
import app.feed.callback.CommonUtils
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.model.ValueConsumer
import support.text.ByteCipher

class StateCallback<T>(val holder: SplashFragment) : ValueConsumer {
    override fun accept(result: Any?) {
        val adResult = result as AdResult
        if (CommonUtils.isLoggable(1)) {
            val label = ByteCipher.decodeBytes(byteArrayOf(), 186)
            Logger2.log(label + adResult.status)
        }
        when (adResult.status.ordinal) {
            3 -> {
                holder.getBinding().adContainer
                    .setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val viewToRemove = holder.getBinding().adIcon
                CommonUtils.removeFromParent(viewToRemove)
            }
            4 -> holder.getBtnObserver().onResult(-1)
            6 -> {
                holder.getBtnObserver().onResult(-3)
                holder.showSplashAd()
            }
            7 -> {
                if (CommonUtils.isLoggable(3)) {
                    Logger2.warn(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 94).toString())
                }
                holder.getBtnObserver().onResult(-2)
                holder.showSplashAd()
            }
        }
    }
}

/*
 * Fills in an AdEntry from the open-ad dialog: gives it a LottieNativeAdHolder fallback and, only
 * if both title and message are non-empty, adds the message as an extra keyed by the title.
 */
package app.main.ui.dialog.openad

import app.ad.dialog.OpenAdDialog
import app.ads.nativead.LottieNativeAdHolder
import app.model.ValueConsumer
import ad.source.config.AdEntry

class ExtrasObserver<T>(private val dialog: OpenAdDialog) : ValueConsumer<T> {
    override fun accept(config: T) {
        @Suppress("UNCHECKED_CAST")
        val entry = config as AdEntry

        entry.fallback = LottieNativeAdHolder()

        // 添加自定义参数
        val key = dialog.args.title
        val value = dialog.args.message
        if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
            entry.putExtra(key, value)
        }
    }
}

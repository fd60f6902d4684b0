/*
 * Prepares an ad entry by giving it a new SimpleNativeAdHolder as fallback and attaching the owner
 * popup config's scene info and params through putExtra.
 */
package app.ad.callback

import ad.source.config.AdEntry
import app.ads.nativead.SimpleNativeAdHolder
import app.model.ValueConsumer

class ConfigConsumer<T>(private val owner: PopupViewModel):ValueConsumer<T> {

    override fun accept(value: T) {

        (value as AdEntry).apply {
            fallback = SimpleNativeAdHolder()
            putExtra(this@ConfigConsumer.owner.popupConfig.sceneInfo, this@ConfigConsumer.owner.popupConfig.sceneParams)
        }
    }
}

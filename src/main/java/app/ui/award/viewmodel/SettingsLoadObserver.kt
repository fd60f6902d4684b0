/*
 * An RxJava consumer that applies a loaded AnimationSettings to the owning AwardViewModel by
 * storing the config, copying itemCount into awardLimit, pushing enabled into isEnabled and
 * setting a message that ends with the limit.
 */
package app.ui.award.viewmodel

import app.embed.codec.Base64Decrypt
import app.model.config.AnimationSettings
import io.reactivex.rxjava3.functions.Consumer
import text.cipher.ByteStringDecoder

/**
 * _配置加载结果回调
 */
internal class SettingsLoadObserver(
    private val owner: AwardViewModel
) : Consumer<AnimationSettings?> {

    override fun accept(settings: AnimationSettings?) {
        // _写入最新配置并回传视图
        if (settings != null) {
            owner.config = settings
            owner.awardLimit = settings.itemCount
            owner.isEnabled.value = settings.enabled
            owner.message.value = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 68) + owner.awardLimit
        } else {
            // A null result falls back to a fresh default AnimationSettings, so awardLimit becomes
            // 50 and isEnabled true; config is assigned first because the lines below read it back
            // through requireConfig.
            owner.config = AnimationSettings()
            owner.awardLimit = owner.requireConfig().itemCount
            owner.isEnabled.value = owner.requireConfig().enabled
            owner.message.value = ByteStringDecoder.decode(byteArrayOf(), 238) + owner.awardLimit
        }
    }
}

/*
 * Handles a failed settings load by installing default AnimationSettings, syncing awardLimit and
 * the enabled and message values, then logging the error text.
 */
package app.ui.award.viewmodel

import TextUtil.cipher.ByteCipher
import app.embed.codec.Base64Decrypt
import app.model.config.AnimationSettings
import io.reactivex.rxjava3.functions.Consumer

/**
 * 处理配置加载失败的本地兜底逻辑。
 */
class ErrorConsumer(private val viewModel: AwardViewModel) : Consumer<Any> {
    override fun accept(errorObj: Any) {
        // A non-Throwable argument throws ClassCastException here.
        val e = errorObj as Throwable
        // 1. 使用默认配置
        viewModel.config = AnimationSettings()
        viewModel.awardLimit = viewModel.config.itemCount

        // 2. 更新 UI 状态
        viewModel.isEnabled.update(viewModel.config.enabled)
        viewModel.message.update(
            ByteCipher.decode(byteArrayOf(), 91) + viewModel.awardLimit + ""
        )
        viewModel.createLogger().log(Base64Decrypt.decrypt(byteArrayOf(), 67) + e.message)
    }
}

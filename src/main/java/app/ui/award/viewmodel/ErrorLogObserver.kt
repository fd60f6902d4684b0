/*
 * An RxJava error consumer for settings loading that logs the throwable's message, after a decoded
 * prefix, through the owner's logger.
 */
package app.ui.award.viewmodel

import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.functions.Consumer

/**
 * _配置加载异常回调
 */
internal class ErrorLogObserver(
    private val owner: AwardViewModel
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // _记录配置加载异常
        owner.createLogger().error(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 81) + throwable.message)
    }
}

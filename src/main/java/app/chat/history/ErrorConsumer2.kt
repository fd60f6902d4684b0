package app.chat.history

import app.io.filter.Logger2
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer2<T>(val presenter: NewsFeedTabFragment) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val error = t as Throwable?
        // Each byte is chained to the previous one with XOR; the first uses a fixed key
        val bytes = byteArrayOf()
        for (index in 24 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (36 xor bytes[0].toInt()).toByte()
        Logger2.logError(error, String(bytes, Charsets.UTF_8))
        presenter.onResult(true, error)
        presenter.presenter.onRetry()
    }
}

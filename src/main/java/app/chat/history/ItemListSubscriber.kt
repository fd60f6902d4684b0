/*
 * Serves as an RxJava source that reads a JSON string stored under NetworkModule.tag and parses it
 * into CommentItem objects. Each item runs parseDate before the list is emitted once and the
 * stream completes. Missing or empty text is reported as NoSuchElementException. Any exception
 * goes to the emitter, or to RxJavaPlugins when the emitter cannot accept it. The object keeps no
 * state, so every subscription reads the store again.
 */
package app.chat.history

import app.core.text.codec.strings.EncodedStrings
import app.lockscreen.ui.SessionFactory
import app.io.filter.Logger2
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import strings.codec.StringDecoder

object ItemListSubscriber : ObservableOnSubscribe<List<CommentItem>> {

    override fun subscribe(emitter: ObservableEmitter<List<CommentItem>>) {
        try {
            val db = NetworkModule.viewModelProvider
            val tag = NetworkModule.tag
            val jsonString = db.get(tag)
            
            if (jsonString.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val e = NoSuchElementException("$tag" + EncodedStrings.decode(byteArrayOf(), 55))
                    // Errors the emitter can no longer deliver go to the global handler
                    if (!emitter.tryOnError(e)) {
                        RxJavaPlugins.onError(e)
                    }
                }
            } else {
                // A null parse result becomes an empty list, so the subscriber receives an empty
                // list rather than an error.
                val list: List<CommentItem> = Logger2.fromJsonList(jsonString, CommentItem::class.java) ?: emptyList()
                
                // Dates are parsed before emission, so subscribers see items that are already
                // prepared.
                list.forEach { item ->
                    item.parseDate()
                }
                
                // If the subscriber has already disposed, nothing is emitted and nothing is
                // logged.
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                    emitter.onComplete()
                    
                    val log = SessionFactory.createPrimaryInstance()
                    // The log line ends with the number of items emitted; for example, three items
                    // end it with "3]".
                    log.log(decodeChained(byteArrayOf(), 19, 5) + StringDecoder.decode(byteArrayOf(), 192) + "${list.size}]")
                }
            }
        } catch (e: java.lang.Exception) {
            // tryOnError is only tried while the emitter is live; an exception that arrives after
            // disposal is dropped.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}

// Reverses the chained XOR: every byte from lastIndex down to 1 is XORed with its predecessor, the first one with the key.
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // This copy is file-private, so it does not clash with the helper of the same name in
    // DebugLogger.kt.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes)
}

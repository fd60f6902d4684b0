/*
 * Keeps one shared, lazily built stack of entries, each pairing a key with a coroutine Job. The
 * private constructor means the stack is reached only through instance. Entries compare by both
 * key and Job, so the same key with another Job is a separate entry.
 */
package app.lifecycle2

import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import shared.text.ByteStringDecoder
import kotlinx.coroutines.Job
import java.util.Stack

class ScopeStack private constructor() {
    val entries: Stack<Entry> = Stack()

    class Entry(val key: Any, val value: Job) {
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Entry) return false
            val that = o
            return key == that.key && value == that.value
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 80))
                .append(key).append(ByteStringDecoder.decode(byteArrayOf(), 10))
                .append(value)
            return LogHelper.appendDecodedValue(byteArrayOf(), 68, builder)
        }
    }

    companion object {
        /**
         * Created on the first read of instance; lazy's default mode synchronizes that creation.
         */
        private val INSTANCE by lazy { ScopeStack() }

        init {
            // Runs once when the companion initializes, and its result is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 63)
        }

        val instance: ScopeStack
            get() = INSTANCE
    }
}

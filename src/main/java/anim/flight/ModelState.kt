/*
 * Holds a shared mode (model) and source and turns them into notices. reportState sends one or two
 * notices to EventDispatcher, chosen by the two enum ordinals. observeSource logs the current
 * source and hands it to the callback straight away. The model can only be changed through
 * setModel, while source is a public var that any caller can write.
 */
package anim.flight

import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import text.util.ByteCipher

object ModelState {
    /**
     * Global mutable state with no synchronisation; callers read whatever value was written last.
     */
    var source: Source = Source.SUSPENSE
    var model: Model = Model.LOTTERY
        private set

    fun reportState() {
        val eventDispatcher = EventDispatcher
        // branches are selected by the enum ordinals of model and source
        when (model.ordinal) {
            1 -> {
                eventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 224))
                when (source.ordinal) {
                    1 -> {
                        eventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105))
                    }
                    6 -> {
                        eventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 53))
                    }
                    7 -> {
                        eventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 142))
                    }
                    8 -> {
                        eventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 97))
                    }
                    9 -> {
                        // each byte is chained by XOR to the previous one
                        val bytes = byteArrayOf()
                        // Walking from the last index down means each step XORs with the
                        // predecessor's original value, before that byte is changed itself.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (35 xor bytes[0].toInt()).toByte()
                        eventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            // Same pattern as ordinal 1, but source ordinal 7 sends no second notice here.
            2 -> {
                eventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 158))
                when (source.ordinal) {
                    1 -> {
                        eventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 67))
                    }
                    6 -> {
                        eventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 119))
                    }
                    8 -> {
                        eventDispatcher.onNotice(ByteCipher.decode(byteArrayOf(), 185))
                    }
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (70 xor bytes[0].toInt()).toByte()
                        eventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            // Only source ordinal 9 sends anything for this model, and there is no general notice
            // first.
            3 -> {
                if (source.ordinal == 9) {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (201 xor bytes[0].toInt()).toByte()
                    eventDispatcher.onNotice(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }

    fun setModel(m: Model) {
        model = m
    }


    /**
     * Calls function once, synchronously, with the current source; the callback is not stored, so
     * later changes to source are not delivered.
     */
    fun  observeSource(function: (data: Source) -> Unit) {
        val logger2 = Logger2.create(ModelState::class.java.simpleName)
        logger2.log(ByteCipher.decode(byteArrayOf(), 103) + source.desp)
        function(source)


    }
}

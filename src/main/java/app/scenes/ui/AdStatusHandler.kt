/*
 * Logs each ad status with the ad tag and reports some statuses onward. For success, error and
 * loaded, it builds an event bundle holding the current scene's name and pushes it through
 * EventTracker. The scene name is read again from the view model's scene factory for each event.
 * Loaded and timeout both pass true to onDone. Success, error, a null status and any other status
 * never call onDone.
 */
package app.scenes.ui

import app.embed.codec.ByteArrayHelper
import app.embed.event.EventHelper
import app.model.ValueConsumer
import app.shell.util.Logger2
import app.stat.event.EventTracker
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * adTag may be null, and Kotlin string concatenation then writes "null" into the debug line.
 */
class AdStatusHandler<T>(
    private val viewModel: ScenesViewModel,
    private val adTag: String?,
    private val onDone: ValueConsumer<Boolean>
) : ValueConsumer<AdStatus?> {

    override fun accept(p0: AdStatus?) {
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 16)
        val tag = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 195)
        // inline string, decoded by a backward XOR chain
        val bytes = byteArrayOf(0x00).copyOf(0)
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 119).toByte()
        Logger2.debug(
            tag,
            String(bytes, Charsets.UTF_8) +
                    o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 133) +
                    adTag + o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 26) + p0
        )
        // A null status is only logged: no event is pushed and onDone is not called.
        p0?.let { status: AdStatus ->
            when (status) {
                // Success records an event but does not finish the wait, so completion still
                // depends on a later loaded or timeout status.
                AdStatus.success -> {
                    val objectLogged =
                        viewModel.sceneDefinitionFactory.getScene().name
                    EventHelper.newDecodedObjectLogged(
                        byteArrayOf(0x00).copyOf(0),
                        123, objectLogged
                    ).let { bundle ->
                        bundle.put(
                            ByteArrayHelper.decodeAndDecrypt(byteArrayOf(0x00).copyOf(0), 16),
                            objectLogged
                        )
                        EventHelper.newPushEventWithExtras(
                            byteArrayOf(0x00).copyOf(0),
                            147,
                            EventTracker,
                            bundle
                        )
                    }
                }

                // Error uses the error push variant and also leaves onDone uncalled.
                AdStatus.error -> {
                    val objectLog =
                        viewModel.sceneDefinitionFactory.getScene().name
                    EventHelper.newDecodedObject(byteArrayOf(0x00).copyOf(0), 68, objectLog).let { bundle1 ->
                        bundle1.put(
                            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 17),
                            objectLog
                        )
                        EventHelper.newPushErrorEventWithExtras(
                            byteArrayOf(0x00).copyOf(0),
                            119,
                            EventTracker,
                            bundle1
                        )
                    }
                }

                AdStatus.loaded -> {
                    val name =
                        viewModel.sceneDefinitionFactory.getScene().name
                    EventHelper.newDecodedObject(byteArrayOf(0x00).copyOf(0), 35, name).let { bundle2 ->
                        bundle2.put(
                            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(0x00).copyOf(0), 89),
                            name
                        )
                        EventHelper.newPushEventWithExtras(
                            byteArrayOf(0x00).copyOf(0),
                            62,
                            EventTracker,
                            bundle2
                        )
                    }
                    // onDone runs only after the loaded event has been pushed, so tracking happens
                    // before the consumer continues.
                    onDone.accept(true)
                }

                // Timeout reports true just as loaded does, so the consumer cannot tell the two
                // apart from the value alone.
                AdStatus.timeout -> {
                    onDone.accept(true)
                }

                else -> {

                }
            }
        }
    }
}

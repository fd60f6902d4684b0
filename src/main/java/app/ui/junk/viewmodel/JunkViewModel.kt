/*
 * Keeps a list of media items and their summed byte size, and builds a group of named suspend
 * actions for the UI. setItems stores the list, recomputes totalSize from zero and publishes the
 * sum through sizeLiveData. Each action in buildUiState waits 700 ms, then uses filterByType to
 * pick the stored items whose width equals a given type code, and passes them to the task registry
 * under key 1. The actions read the list when they run, so they see whatever setItems stored last.
 */
package app.ui.junk.viewmodel

import app.ads.placement.ItemGroup
import app.ads.placement.NamedAction
import app.embed.codec.Base64Decrypt
import app.model.MediaItem2
import app.shell.util.Logger2
import app.task.dispatch.registry.TaskRegistry
import core.cipher.ByteStringDecoder
import TextUtil.observable.ObservableValue
import kotlinx.coroutines.delay
import ui.fragment.base.ObservableViewModel

class JunkViewModel : ObservableViewModel() {

    @JvmField
    var items: List<MediaItem2>? = null

    @JvmField
    var totalSize = 0L

    val sizeLiveData = ObservableValue<Long>()

    fun setItems(items: List<MediaItem2>?) {
        this.items = items
        // Resetting to zero makes repeated calls recompute the total rather than add to the old
        // one; a null list leaves it at 0.
        totalSize = 0

        items?.forEach {
            // Example: sizes 100 and 250 give 100, then 350; one log line is written per item with
            // the running total and that item's size.
            totalSize += it.sizeBytes
            Logger2.logInfo(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 162),
                "${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 47)}${totalSize}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 179)}${it.sizeBytes}"
            )
        }

        // This is set once after the loop, so observers get only the final sum, including 0 for a
        // null or empty list.
        sizeLiveData.setValue(totalSize)
    }

    fun buildUiState(): ItemGroup {
        val actions = mutableListOf<NamedAction>()

        // The extra leading action is added only when the list is null or empty; its body just
        // waits 700 ms and returns true.
        if (items.isNullOrEmpty()) {
            actions.add(
                NamedAction(
                    name = ByteStringDecoder.decode(
                        byteArrayOf(),
                        38
                    ),
                    action = { delay(700); true }
                )
            )
        }

        // This action and the two below differ only in the type code they filter by: 1, 4 and 0.
        actions.add(
            NamedAction(
                name = ByteStringDecoder.decode(byteArrayOf(), 250),
                action = {
                    delay(700)
                    val data = filterByType(this, 1)

                    TaskRegistry.getInstance()
                        .updateTasks(1, data)
                    true
                }
            )
        )

        actions.add(
            NamedAction(
                name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 10),
                action = {
                    delay(700)
                    val data = filterByType(this, 4)

                    TaskRegistry.getInstance()
                        .updateTasks(1, data)
                    true
                }
            )
        )

        actions.add(
            NamedAction(
                name = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 208),
                action = {
                    delay(700)
                    val data = filterByType(this, 0)
                    TaskRegistry.getInstance()
                        .updateTasks(1, data)

                    true
                }
            )
        )

        return ItemGroup(
            title = ByteStringDecoder.decode(
                byteArrayOf(),
                57
            ),
            subtitle = "",
            entries = actions
        )
    }

    companion object {
        init {
            // Decodes an embedded string at class load; the result is not used.
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 106)
        }

        /**
         * Returns a new list of the items whose width equals type, in their stored order; a null
         * list gives an empty one. Example: widths 1, 4, 1 with type 1 give the first and third
         * items.
         */
        fun filterByType(vm: JunkViewModel, type: Int): MutableList<MediaItem2> {
            val tempDupList = mutableListOf<MediaItem2>()
            vm.items?.forEach {
                if (type == it.width) {
                    tempDupList.add(it)
                }
            }
            return tempDupList
        }
    }
}

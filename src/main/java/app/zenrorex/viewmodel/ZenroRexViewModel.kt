/*
 * Holds the group list and turns it into a flat display list and a summed total, both published
 * through LiveData. The listeners change group or child flags and then call refreshSelection.
 * Because it uses setValue, refreshSelection has to run on the main thread.
 */
package app.zenrorex.viewmodel

import app.model.MediaItem2
import app.ads.placement.SceneSection
import ui.fragment.base.ObservableViewModel
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import androidx.lifecycle.MutableLiveData

class ZenroRexViewModel : ObservableViewModel() {

    val itemsLiveData = MutableLiveData<List<Any>>()
    val totalSizeLiveData = MutableLiveData<Long>()

    private val itemsLazy = lazy { mutableListOf<SceneSection>() }

    val items: MutableList<SceneSection>
        get() = itemsLazy.value

    /**
     * Sums sizeBytes over the list, and an empty list gives 0.
     */
    fun computeTotalSize(list: List<MediaItem2>): Long {
        var size = 0L
        for (x in list) {
            size += x.sizeBytes
        }
        return size
    }

    fun refreshSelection() {
        val displayList = mutableListOf<Any>()
        var totalSize = 0L
        for (x in items) {
            displayList.add(x)
            val children = x.entries
            if (children != null) {
                if (x.cached) displayList.addAll(children)
                for (child in children) {
                    if (child.enabled) {
                        // Adds provider.id for each enabled child, including children of collapsed
                        // groups. For example, enabled children with ids 3 and 5 give 8.
                        totalSize += child.provider.id
                    }
                }
            }
        }

        itemsLiveData.setValue(displayList)
        totalSizeLiveData.setValue(totalSize)
    }

    companion object {
        init {
            // 类加载时解码一次，结果不使用
            o0Ooo00.oo00ooO0(byteArrayOf(), 221)
        }
    }
}

/*
 * Holds one shared observable list of pending records. Every change writes a fresh copy of the
 * list, so observers receive a new list instance each time.
 */
package app.gallery.recycle.task

import TextUtil.observable.ObservableValue
import app.data.entity.Record
import app.embed.codec.Base64Decrypt

class RecycledItemRegistry {

    companion object {
        init { Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 1) }
        val instance: RecycledItemRegistry by lazy(LazyThreadSafetyMode.NONE, { RecycledItemRegistry() })
    }

    val pending = ObservableValue<List<Record>>()


    /**
     * Drops only the first equal element, and setValue runs even when nothing matched.
     */
    fun remove(item: Record) {
        val list = mutableListOf<Record>()
        pending.getValue()?.let {
            list.addAll(it)
        }

        if (list.contains(item)) {
            list.remove(item)
        }
        pending.setValue(list)
    }

    /**
     * With pending [a, b], update([b, c], false) gives [a, b, c] and update([b, c], true) gives
     * [a]. Additions keep their order and skip duplicates.
     */
    fun update(list: List<Record>, isRemove: Boolean) {
        val dataList = mutableListOf<Record>()
        pending.getValue()?.let {
            dataList.addAll(it)
        }

        if (isRemove) {
            dataList.removeAll(list)
        } else {
            list.forEach { item ->
                if (!dataList.contains(item)) {
                    dataList.add(item)
                }
            }
        }
        pending.setValue(dataList)
    }
}

/*
 * Consumer that logs a fixed message and casts each element to TabModel. It inserts the element
 * into a copy of the presenter's message list at the index given at construction, then stores the
 * copy back as Option.Some.
 */
package app.chat.history

import app.lockscreen.ui.SessionFactory
import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

class InsertItemConsumer<T>(
    private val parent: MessageHistoryPresenter,
    private val index: Int
) : Consumer<T> {
    override fun accept(element: T) {
        val newsItem = element as TabModel?
        val logger = SessionFactory.createPrimaryInstance()
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (240 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        val current = parent.messages.getOption()!!.value
            ?: emptyList()
        val mutable = current.toMutableList()
        // Insertion needs index below the size, so with 3 items an index of 3 adds nothing, though
        // the unchanged copy is still set.
        if (index < mutable.size) {
            mutable.add(index, newsItem!!)
        }
        parent.messages.set(Option.Some(mutable))
    }
}

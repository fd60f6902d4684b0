/*
 * Pops a pending id from the owner and emits it on pageSubject.
 */
package app.chat.history

internal class StackPopRunnable(val owner: MessageHistoryPresenter) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        // An empty stack or a failed pop gives -1, which is dropped.
        val popped = owner.pendingIds.ids.let { if (it.isEmpty()) -1 else try { it.pop() } catch (e: Exception) { -1 } }
        popped.takeIf { it >= 0 }?.let { progress -> owner.pageSubject.onNext(progress) }
    }
}

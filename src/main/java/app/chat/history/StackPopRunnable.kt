package app.chat.history

internal class StackPopRunnable(val owner: MessageHistoryPresenter) : ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.o0Ooo00 {
    override fun run() {
        val popped = owner.pendingIds.ids.let { if (it.isEmpty()) -1 else try { it.pop() } catch (e: Exception) { -1 } }
        popped.takeIf { it >= 0 }?.let { progress -> owner.pageSubject.onNext(progress) }
    }
}

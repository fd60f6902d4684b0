package app.chat.history

import io.reactivex.rxjava3.functions.Action as RunAction

internal class ClearTask(val fragment: NewsFeedTabFragment) : RunAction {
    override fun run() {
        fragment.loadDisposable = null
    }
}

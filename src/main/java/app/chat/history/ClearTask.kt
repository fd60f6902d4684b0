package app.chat.history

import reactive.core.base.functions.RunAction

internal class ClearTask(val fragment: NewsFeedTabFragment) : RunAction {
    override fun run() {
        fragment.loadDisposable = null
    }
}

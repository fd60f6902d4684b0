/*
 * An RxJava completion action that drops the tab fragment's reference to its load disposable.
 */
package app.chat.history

import io.reactivex.rxjava3.functions.Action

internal class ClearTask(val fragment: NewsFeedTabFragment) : Action {
    override fun run() {
        fragment.loadDisposable = null
    }
}

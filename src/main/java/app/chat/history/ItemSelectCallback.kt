/*
 * Extends MenuActionTwo and creates its file cache and delayed-dismiss task lazily, on first
 * access, then reuses them.
 */
package app.chat.history

import android.content.Context

class ItemSelectCallback(val context: Context) : MenuActionTwo() {

    val fileCache: FileCache by lazy {
        FileCache(context)
    }

    val delayedDismiss: DelayedDismissTask by lazy {
        DelayedDismissTask()
    }
}

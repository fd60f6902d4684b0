package app.file.storage

import android.content.Context
import host.app.base.ContextHolder

object AppContext {
    val context: Context
        get() =ContextHolder.context
}

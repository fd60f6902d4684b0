package app.file.storage

import android.content.Context
import ad.manager.AppContextHolder

object AppContext {
    val context: Context
        get() = AppContextHolder.getInstance().context
}

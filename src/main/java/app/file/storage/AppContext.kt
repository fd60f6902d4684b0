package app.file.storage

import android.content.Context
import app.context.getContext

object AppContext {
    val context: Context
        get() =getContext()
}

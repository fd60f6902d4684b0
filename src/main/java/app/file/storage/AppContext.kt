/*
 * Exposes the application Context, held by AppContextHolder, through a singleton object.
 */
package app.file.storage

import android.content.Context
import ad.manager.AppContextHolder

object AppContext {
    @JvmStatic
    fun getInstance(): AppContext = this

    val context: Context
        get() = AppContextHolder.getInstance().context
}

/*
 * Wraps one SharedPreferences file, opened lazily from the application context in private mode 0,
 * with a single shared editor. Reads go straight to prefs, while put writes by the value's runtime
 * type and commits synchronously.
 */
package app.file.storage

import android.app.Application
import android.content.SharedPreferences
import app.embed.codec.Base64Decrypt

object PrefsStore {
    /** The form the callers reach the store by. */
    val instance: PrefsStore
        get() = this

    /**
     * The cast requires AppContext.context to be the Application instance itself.
     */
    val prefs: SharedPreferences by lazy {
        (AppContext.context as Application).getSharedPreferences(Base64Decrypt.decodeAndDecrypt(byteArrayOf(),68), 0)
    }
    
    val editor: SharedPreferences.Editor by lazy {
        prefs.edit()
    }

    init {
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(),185)
    }

    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun <T> put(key: String, value: T?) {
        // Only Int, Long, Boolean, String and Float values are stored; a null value or any other
        // type writes nothing, though commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }
}

/*
 * A key-value store kept in the private SharedPreferences file kv-sp-lite, opened lazily through
 * the application component. Each put commits with apply, so it returns immediately while the disk
 * write finishes in the background. Each put also returns the value it was given. Getters take
 * caller-supplied defaults for missing keys.
 */
package app.cache.dao

import android.content.Context
import android.content.SharedPreferences
import app.base.ui.AppComponentHolder

object KvSpStore {

    /** The store itself, for callers that reach it as KvSpStore.instance. */
    val instance: KvSpStore get() = this

    /**
     * Resolved on first use, so AppComponentHolder must be initialised before any call.
     */
    val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.application()
            .getSharedPreferences("kv-sp-lite", Context.MODE_PRIVATE)
    }

    public fun putString(key: String, text: String): String {
        val editor = prefs.edit()
        editor.putString(key, text)
        editor.apply()
        return text
    }

    // booleans are stored as ints (1 / 0)
    public fun getBoolean(key: String, default: Boolean): Boolean {
        // With default true, a missing key reads as 1 and returns true; a stored 0 returns false.
        return prefs.getInt(key, if (default) 1 else 0) != 0
    }

    public fun putBoolean(key: String, value: Boolean): Boolean {
        val editor = prefs.edit()
        editor.putInt(key, if (value) 1 else 0)
        editor.apply()
        return value
    }

    public fun putInt(key: String, value: Int): Int {
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
        return value
    }

    /**
     * Returns true whether or not the key existed.
     */
    public fun delete(key: String): Boolean {
        val editor = prefs.edit()
        editor.remove(key)
        editor.apply()
        return true
    }

    public fun getLong(key: String, default: Long): Long {
        return prefs.getLong(key, default)
    }

    public fun putLong(key: String, value: Long): Long {
        val editor = prefs.edit()
        editor.putLong(key, value)
        editor.apply()
        return value
    }

}

package ooOoo.OOO0.oO00ooO0.o0Ooo00

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object o0Ooo00 {
    @JvmStatic
    fun o0OOooOO(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun o0OoO000(bytes: ByteArray, key: Int, view: View?, flags: Int) {
        (view ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).systemUiVisibility = flags
    }

    @JvmStatic
    fun o0o00000(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        if (view == null) {
            throw NullPointerException(String(bytes, Charsets.UTF_8))
        }
        return StringBuilder()
    }

    @JvmStatic
    fun o0ooo0o(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        if (view == null) {
            throw NullPointerException(String(bytes, Charsets.UTF_8))
        }
        return StringBuilder()
    }

    @JvmStatic
    fun o0oooOO0(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        (view ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).adapter

    @JvmStatic
    fun oOO0ooo(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? =
        (view ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).adapter

    @JvmStatic
    fun oOOO0ooo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun oo000o(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun oo00OO0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun oo00Oo0O(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value ?: throw NullPointerException(String(bytes, Charsets.UTF_8))

    @JvmStatic
    fun oo0Oo0oO(bytes: ByteArray, key: Int, view: View?, visibility: Int) {
        (view ?: throw NullPointerException(String(bytes, Charsets.UTF_8))).visibility = visibility
    }

    @JvmStatic
    fun oo0o00OO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun ooOOO00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()
}

/*
 * Persists a single MenuGroup as a JSON string in the shared MMKV store from CacheStore. Each call
 * converts with a fresh Gson instance and logs the raw text on both read and write.
 */
package app.cache.settings.repo.impl

import app.io.filter.Logger2
import app.cache.model.MenuGroup
import app.cache.settings.repo.ObjectStore
import app.cache.store4.CacheStore
import app.embed.codec.Base64Decrypt
import com.google.gson.Gson
import util.text.TextUtil

/** 采用 Gson 将 MenuGroup 序列化为 JSON 字符串。 */
class GsonObjectStore : ObjectStore {
    override fun load(): MenuGroup? {
        val json: String = CacheStore.getInstance().kv.decodeString(TextUtil.decode(byteArrayOf(), 163), "")
        Logger2.log(TextUtil.decode(byteArrayOf(), 101), Base64Decrypt.decrypt(byteArrayOf(), 64) + json)
        // Empty text, which is the default when nothing is stored, yields null without parsing.
        return if (json.length > 0) {
            try {
                Gson().fromJson(json, MenuGroup::class.java) as MenuGroup?
            } catch (e: Exception) {
                e.printStackTrace()
                // Malformed JSON is printed and reported as null rather than thrown.
                null
            }
        } else {
            null
        }
    }

    override fun save(data: MenuGroup): Boolean {
        var text: String? = null
        try {
            text = Gson().toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Logger2.log(Base64Decrypt.decrypt(byteArrayOf(), 83), TextUtil.decode(byteArrayOf(), 83) + text)
        // A failed or empty serialisation writes nothing and returns false.
        if (text != null && text.length != 0) {
            CacheStore.getInstance().kv.encode(TextUtil.decode(byteArrayOf(), 139), text)
            return true
        }
        return false
    }

    companion object {
        private val TAG = TextUtil.decode(byteArrayOf(), 133)
    }
}

/*
 * Stores online-config response data: two long values are read from the KvLite store, and a status
 * string is written and read back. The status lives in an in-memory atomic reference as well as in
 * the store, and a mutex serializes status writes and reads so they don't interleave.
 */
package app.config.online

import codec.text.TextDecoder
import com.common.data.crypto.codec.ByteCipher
import app.cache.dao.KvLite
import app.cache.dao.KvSpStore
import com.guard.bytes.decode.impl.BytesDecoder
import com.guard.text.decode.StringDecoder
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object OnlinePersistence {
    private val respAtKey = byteArrayOf().let {
        ByteCipher.decode(it, (81 xor 24))
        String(it, Charsets.UTF_8)
    }
    private val respStatusKey = byteArrayOf().let { StringDecoder.decodeToString(it, 214, it, Charsets.UTF_8) }
    val updateTimeKey = byteArrayOf().let { StringDecoder.decodeToString(it, 142, it, Charsets.UTF_8) }

    private val mutex = Mutex()
    private val cachedStatus = java.util.concurrent.atomic.AtomicReference<String?>()

    init {
        // Results are discarded.
        TextDecoder.decode(byteArrayOf(), 5)
        BytesDecoder.decode(byteArrayOf(), 153)
    }

    suspend fun getRespAt(): Long {
        // An unset key yields the 0L default, so callers see 0 until a value has been written.
        return KvLite.kvDao().getLongAsync(respAtKey, 0L).await()
    }

    suspend fun getUpdateTime(): Long {
        return KvLite.kvDao().getLongAsync(updateTimeKey, 0L).await()
    }

    suspend fun setRespStatus(v: String) {
        // The memory copy is set before the writes finish, so a concurrent getRespStatus can
        // already return the new value.
        cachedStatus.compareAndSet(cachedStatus.get(), v)
        mutex.withLock {
            withContext(KvLite.getExecutors().dispatcher) {
                KvLite.kvDao().putString(respStatusKey, v)
            }
            // Both stores get the value, but getRespStatus reads back only from the KvLite dao.
            KvSpStore.putString(respStatusKey, v)
        }
    }

    suspend fun getRespStatus(): String? {
        val mem = cachedStatus.get()
        val disk = mutex.withLock {
            withContext(KvLite.getExecutors().dispatcher) {
                KvLite.kvDao().getString(respStatusKey)
            }
        }
        // A non-empty memory value wins even though the store was read, so after a restart the
        // memory value is null and the stored value is returned.
        return if (!mem.isNullOrEmpty()) mem else disk
    }
}

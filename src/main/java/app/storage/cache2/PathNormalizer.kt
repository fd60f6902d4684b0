package app.storage.cache2

import app.config.online.core.codec.OnlineConfigCodec
import app.store.model.PageRecord
import com.vellafen.api.db.JunkDatabase
import guard.strings.DecodeManager

class PathNormalizer {

    val cacheLazy: Lazy<Any> = lazy {
        JunkDatabase.getInstance().getCacheDao()
    }

    fun normalizePaths(records: List<PageRecord>?): List<PageRecord>? {
        if (records != null) {
            for (entry in records) {
                val tag = entry.etag
                if (tag != null && !tag.isEmpty()) {
                    entry.etag =
                        OnlineConfigCodec.decode(tag).replace(
                            DecodeManager.decode(byteArrayOf(), 238),
                            ""
                        )
                }
                val checksum = entry.checksum
                if (checksum != null && !checksum.isEmpty()) {
                    entry.checksum =
                        OnlineConfigCodec.decode(checksum).replace(
                            DecodeManager.decode(byteArrayOf(), 64),
                            ""
                        )
                }
            }
        }
        return records
    }
}

/*
 * Wraps a record DAO, exposing observed lists of all records and of two filtered subsets, and
 * passes single inserts and deletes through.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import app.data.dao.RecordDao
import app.data.entity.Record
import app.text.codec.core.util.TextUtil

class RecycledRepository(val dao: RecordDao) {

    val allItems: LiveData<List<Record>> = dao.observeAll()
    val defaultTypeItems: LiveData<List<Record>> = dao.observeMatching(TextUtil.decodeAndDecrypt(byteArrayOf(), 135))
    val alternateTypeItems: LiveData<List<Record>> = dao.observeMatching(TextUtil.decodeAndDecrypt(byteArrayOf(), 79))

    fun insert(record: Record): Boolean {
        // Reports success only for a positive DAO result, so 7 gives true and 0 or -1 gives false.
        return dao.insert(record) > 0L
    }

    fun delete(record: Record) {
        dao.deleteById(record.id)
    }
}

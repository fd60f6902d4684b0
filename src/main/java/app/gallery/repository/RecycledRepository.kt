package app.gallery.repository

import androidx.lifecycle.LiveData
import app.data.dao2.EntryDao
import app.data.entity.Record
import app.text.codec.core.util.TextUtil

class RecycledRepository(val dao: EntryDao) {

    val allItems: LiveData<List<Record>> = dao.all
    val defaultTypeItems: LiveData<List<Record>> = dao.search(TextUtil.decodeAndDecrypt(byteArrayOf(), 135))
    val alternateTypeItems: LiveData<List<Record>> = dao.search(TextUtil.decodeAndDecrypt(byteArrayOf(), 79))

    fun insert(record: Record): Boolean {
        return dao.insert(record) > 0L
    }

    fun delete(record: Record) {
        dao.delete(record.id)
    }
}

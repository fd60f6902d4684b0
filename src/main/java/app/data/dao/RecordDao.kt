/*
 * Declares insert, delete and query access for Record rows, with some queries returning LiveData
 * for observers.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.data.entity.Record

interface RecordDao {
    fun insert(record: Record): Long

    fun observeAll(): LiveData<List<Record>>

    fun deleteById(id: Long)

    fun observeMatching(query: String): LiveData<List<Record>>

    fun loadAll(): List<Record>
}

/*
 * Declares suspending operations to insert, fetch from an offset, delete, clear and list RangeKey
 * records.
 */
package app.db.dao

interface RangeDao {
    suspend fun insertRanges(ranges: Array<RangeKey>)

    suspend fun getRangesFrom(offset: Long): List<RangeKey>

    suspend fun delete(ranges: Array<RangeKey>)

    suspend fun clearAll()

    suspend fun getAll(): List<RangeKey>
}

package app.cache.dao

abstract class KvDao {

    open fun save(kvEntity: KvEntity): KvEntity {
        val timestamp = System.currentTimeMillis()
        // Caller-set timestamps are kept; only zero values get the current time.
        if (kvEntity.createdAt == 0L) {
            kvEntity.createdAt = timestamp
        }
        if (kvEntity.updatedAt == 0L) {
            kvEntity.updatedAt = timestamp
        }
        val existing = findByKey(kvEntity.key)
        if (existing != null) {
            // Keeps the stored creation time, so a resave never moves createdAt.
            kvEntity.createdAt = existing.createdAt
            update(kvEntity)
        } else {
            insert(kvEntity)
        }
        return kvEntity
    }

    abstract fun insert(entity: KvEntity)

    abstract fun update(entity: KvEntity?)

    abstract fun delete(entity: KvEntity?): Int

    abstract  fun findByKey(key: String?): KvEntity?

}

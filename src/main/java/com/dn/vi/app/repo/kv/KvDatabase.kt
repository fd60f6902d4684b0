package com.dn.vi.app.repo.kv

import androidx.room.RoomDatabase
import app.cache.dao.KvDao

/** The key-value store's Room database: one table, kvlite (KvDatabase_Impl is its generated implementation). */
abstract class KvDatabase : RoomDatabase() {

    abstract fun getKvDao(): KvDao

    override fun clearAllTables() {
        clearTables("kvlite")
    }
}

/** What Room generates for clearAllTables: empties the tables in one transaction, then compacts the file. */
internal fun RoomDatabase.clearTables(vararg tables: String) {
    assertNotMainThread()
    val db = openHelper.writableDatabase
    try {
        beginTransaction()
        for (table in tables) db.execSQL("DELETE FROM `$table`")
        setTransactionSuccessful()
    } finally {
        endTransaction()
        db.query("PRAGMA wal_checkpoint(FULL)").close()
        if (!db.inTransaction()) db.execSQL("VACUUM")
    }
}
